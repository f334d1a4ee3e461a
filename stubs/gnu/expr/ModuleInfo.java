// Stand-in for Kawa 1.x's API, written from this project's callers.
package gnu.expr;

/** Where modules are registered as they are created; nothing in this project looks them up. */
public class ModuleInfo {
  public static void register(Object module) {}
}
