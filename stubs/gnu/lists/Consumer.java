// Stand-in for Kawa 1.x's API, written from this project's callers.
package gnu.lists;

/** Where a procedure writes its result values. */
public interface Consumer {
  void writeObject(Object value);
}
