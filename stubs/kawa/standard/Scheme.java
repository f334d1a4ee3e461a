// Stand-in for Kawa 1.x's API, written from this project's callers.
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Spreads a list or trailing arguments into applyN; apply here takes only a procedure and one
 * list, unlike Kawa's, which also accepts arguments before the list.
 */
public class Scheme extends Language {
  private static final Scheme instance = new Scheme();

  public static Scheme getInstance() { return instance; }

  /** (apply procedure argument-list) */
  public static final Procedure apply = new Procedure() {
    @Override public Object apply2(Object procedure, Object argList) throws Throwable {
      ArrayList<Object> args = new ArrayList<>();
      for (Object rest = argList; rest != LList.Empty; rest = ((Pair) rest).getCdr()) args.add(((Pair) rest).getCar());
      return ((Procedure) procedure).applyN(args.toArray());
    }
  };

  /** Calls its first argument with the others. */
  public static final Procedure applyToArgs = new Procedure() {
    @Override public Object applyN(Object[] args) throws Throwable {
      return ((Procedure) args[0]).applyN(Arrays.copyOfRange(args, 1, args.length));
    }
  };
}
