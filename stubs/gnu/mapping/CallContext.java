// Stand-in for Kawa 1.x's API, written from this project's callers.
package gnu.mapping;

import gnu.lists.Consumer;

/** Per-thread call state: where output goes and the arguments a match stored. */
public class CallContext {
  private static final ThreadLocal<CallContext> INSTANCE = ThreadLocal.withInitial(CallContext::new);
  public Consumer consumer;
  public Procedure proc;
  public int pc;
  public Object value1, value2, value3, value4;

  public static CallContext getInstance() { return INSTANCE.get(); }
}
