// Stand-in for Kawa 1.x's API, written from this project's callers.
package gnu.expr;

/** A language whose procedures are in effect; setDefaults makes one the current thread's. */
public abstract class Language {
  private static final ThreadLocal<Language> CURRENT = new ThreadLocal<>();

  public static void setDefaults(Language language) { CURRENT.set(language); }
}
