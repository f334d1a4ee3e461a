// Stand-in for Kawa 1.x's API, written from this project's callers.
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

/** readResolve gives the one symbol of a name, so symbols compare by identity. */
public class SimpleSymbol extends Symbol {
  private static final ConcurrentHashMap<String, SimpleSymbol> TABLE = new ConcurrentHashMap<>();

  public SimpleSymbol(String name) { super(name); }

  public Object readResolve() { return TABLE.computeIfAbsent(name, n -> this); }
}
