// Stand-in for Kawa 1.x's API, written from this project's callers.
package gnu.expr;

/** A language; setDefaults would make its procedures the current ones, which Scheme's already are here. */
public abstract class Language {
  public static void setDefaults(Language language) {}
}
