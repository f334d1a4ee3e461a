// Stand-in for Kawa 1.x's API, written from this project's callers.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

/** field: reads an object's public field named by a symbol. */
public class SlotGet {
  public static final Procedure field = new Procedure() {
    @Override public Object apply2(Object object, Object name) throws Throwable {
      return object.getClass().getField(name.toString()).get(object);
    }
  };
}
