// Stand-in for Kawa 1.x's API, written from this project's callers.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

/**
 * A compiled module: its ModuleMethods call back into applyN here, and a frame overrides the
 * arities it handles. What a frame does not handle fails with an error naming the call.
 */
public abstract class ModuleBody {
  public Object apply0(ModuleMethod method) throws Throwable { throw unhandled(method, 0); }
  public Object apply1(ModuleMethod method, Object a) throws Throwable { throw unhandled(method, 1); }
  public Object apply2(ModuleMethod method, Object a, Object b) throws Throwable { throw unhandled(method, 2); }
  public Object apply4(ModuleMethod method, Object a, Object b, Object c, Object d) throws Throwable { throw unhandled(method, 4); }

  /** Spreads an argument array over the fixed arities. */
  public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
    switch (args.length) {
      case 0: return apply0(method);
      case 1: return apply1(method, args[0]);
      case 2: return apply2(method, args[0], args[1]);
      case 4: return apply4(method, args[0], args[1], args[2], args[3]);
      default: throw unhandled(method, args.length);
    }
  }

  public int match0(ModuleMethod method, CallContext context) { return NO_MATCH; }
  public int match1(ModuleMethod method, Object a, CallContext context) { return NO_MATCH; }
  public int match2(ModuleMethod method, Object a, Object b, CallContext context) { return NO_MATCH; }
  public int match4(ModuleMethod method, Object a, Object b, Object c, Object d, CallContext context) { return NO_MATCH; }

  /** The code a match returns when the module has no such procedure of that arity. */
  public static final int NO_MATCH = -983040;

  /** Puts the saved consumer back, then rethrows the failure, if any. */
  public static void runCleanup(CallContext context, Throwable failure, Consumer saved) {
    context.consumer = saved;
    if (failure != null) ModuleBody.<RuntimeException>sneaky(failure);
  }

  private static IllegalArgumentException unhandled(ModuleMethod method, int count) {
    return new IllegalArgumentException(method + " (selector " + method.selector + ") takes no call with " + count + " arguments");
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> void sneaky(Throwable thrown) throws T { throw (T) thrown; }
}
