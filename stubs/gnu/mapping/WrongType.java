// Stand-in for Kawa 1.x's API, written from this project's callers.
package gnu.mapping;

/** An argument of the wrong type: which procedure, which argument (1-based; -2 for none) and the value. */
public class WrongType extends RuntimeException {
  public WrongType(ClassCastException cause, String procname, int number, Object argValue) {
    super("argument " + number + " of " + procname + " has the wrong type: " + argValue, cause);
  }
}
