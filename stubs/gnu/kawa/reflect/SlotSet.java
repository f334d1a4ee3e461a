// Stand-in for Kawa 1.x's API, written from this project's callers.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

/** set-field!: writes an object's public field named by a symbol. */
public class SlotSet {
  public static final Procedure set$Mnfield$Ex = new Procedure() {
    @Override public Object apply3(Object object, Object name, Object value) throws Throwable {
      object.getClass().getField(name.toString()).set(object, value);
      return null;
    }
  };
}
