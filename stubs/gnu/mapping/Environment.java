// Stand-in for Kawa 1.x's API, written from this project's callers.
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

/** A named table of bindings from symbols to values. */
public class Environment {
  private final String name;
  private final ConcurrentHashMap<Symbol, Object> bindings = new ConcurrentHashMap<>();
  private static final Object NULL = new Object();

  private Environment(String name) { this.name = name; }

  public static Environment make(String name) { return new Environment(name); }

  public void put(Symbol key, Object value) { bindings.put(key, value == null ? NULL : value); }

  public Object get(Symbol key) {
    Object value = bindings.get(key);
    if (value == null) throw new IllegalStateException("unbound location: " + key);
    return value == NULL ? null : value;
  }

  public boolean isBound(Symbol key) { return bindings.containsKey(key); }

  @Override public String toString() { return "#<environment " + name + ">"; }
}
