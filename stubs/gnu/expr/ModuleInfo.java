// Stand-in for Kawa 1.x's API, written from this project's callers.
package gnu.expr;

import java.util.Map;
import java.util.WeakHashMap;

/** Keeps track of the module instances that have been created. */
public class ModuleInfo {
  private static final Map<Object, Boolean> REGISTERED = new WeakHashMap<>();

  public static synchronized void register(Object module) { REGISTERED.put(module, Boolean.TRUE); }
}
