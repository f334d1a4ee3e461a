// Stand-in for Kawa 1.x's API, written from this project's callers.
package gnu.kawa.functions;

/** equal?: the same object, equal values, or strings with the same characters. */
public class IsEqual {
  public static boolean apply(Object a, Object b) {
    if (a == b) return true;
    if (a instanceof CharSequence && b instanceof CharSequence) return a.toString().equals(b.toString());
    return a != null && a.equals(b);
  }
}
