// Stand-in for App Inventor's YAIL runtime, written from this project's callers.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleBody;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.math.IntNum;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import kawa.standard.Scheme;

/**
 * What generated screens call: the current form and its environments, properties and methods of
 * components found by name, and the primitives of the blocks. Values are coerced to the types the
 * blocks name (number, text, boolean; anything else passes as it is), then to the Java parameter.
 */
public class runtime extends ModuleBody implements Runnable {
  public static final runtime $instance = new runtime();
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  public static Object $Stthis$Mnform$St;
  public static final Object $Stthe$Mnnull$Mnvalue$St = null;

  /** The module's body: its definitions are the static members here. */
  @Override public void run() {}

  public static void setThisForm() { $Stthis$Mnform$St = Form.getActiveForm(); }

  public static void initRuntime() { setThisForm(); }

  private static Environment environment(String field) {
    try {
      return (Environment) SlotGet.field.apply2($Stthis$Mnform$St, field);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public static Object lookupInCurrentFormEnvironment(Symbol name) {
    Environment env = environment("form$Mnenvironment");
    return env.isBound(name) ? env.get(name) : Boolean.FALSE;
  }

  public static void addToCurrentFormEnvironment(Symbol name, Object value) {
    environment("form$Mnenvironment").put(name, value);
  }

  public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) {
    Environment env = environment("global$Mnvar$Mnenvironment");
    return env.isBound(name) ? env.get(name) : defaultValue;
  }

  public static void addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) {
    environment("global$Mnvar$Mnenvironment").put(name, value);
  }

  /** Sets a property of a component, given by name or as itself. */
  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) {
    return invoke(component, property, new Object[] {coerce(value, type)});
  }

  public static Object callComponentMethod(Object component, Object method, Object args, Object types) {
    return invoke(component, method, coerceArgs(args, types));
  }

  public static Object callYailPrimitive(Object primitive, Object args, Object types, Object blockName) {
    try {
      return ((Procedure) primitive).applyN(coerceArgs(args, types));
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /** In the live-development companion: creates a component at once, as $define() would. */
  public static Object addComponentWithinRepl(Object containerName, Object type, Object name, Object initThunk) {
    try {
      Object component = Invoke.make.apply2(type, lookupInCurrentFormEnvironment((Symbol) containerName));
      SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, name, component);
      addToCurrentFormEnvironment((Symbol) name, component);
      if (initThunk != Boolean.FALSE) Scheme.applyToArgs.apply1(initThunk);
      ((Form) $Stthis$Mnform$St).callInitialize(component);
      return null;
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  private static Object invoke(Object target, Object name, Object[] args) {
    Object component = target instanceof Symbol ? lookupInCurrentFormEnvironment((Symbol) target) : target;
    for (Method method : component.getClass().getMethods()) {
      Class<?>[] params = method.getParameterTypes();
      if (!method.getName().equals(name.toString()) || params.length != args.length) continue;
      for (int i = 0; i < args.length; i++) args[i] = toJava(params[i], args[i]);
      try {
        Object result = method.invoke(component, args);
        // Reflection boxes a boolean afresh; the blocks test for Boolean.FALSE by identity.
        return result instanceof Boolean ? Boolean.valueOf((Boolean) result) : result;
      } catch (InvocationTargetException e) {
        throw rethrow(e.getCause());
      } catch (IllegalAccessException e) {
        throw rethrow(e);
      }
    }
    throw new YailRuntimeError(component.getClass().getSimpleName() + " has no " + name + " taking " + args.length + " arguments", "Invalid call");
  }

  private static Object toJava(Class<?> type, Object value) {
    if (type == int.class) return ((Number) value).intValue();
    if (type == float.class) return ((Number) value).floatValue();
    if (type == double.class) return ((Number) value).doubleValue();
    if (type == String.class) return value == null ? null : value.toString();
    return value;
  }

  private static Object[] coerceArgs(Object args, Object types) {
    ArrayList<Object> values = new ArrayList<>();
    for (; args instanceof Pair; args = ((Pair) args).getCdr(), types = ((Pair) types).getCdr())
      values.add(coerce(((Pair) args).getCar(), ((Pair) types).getCar()));
    return values.toArray();
  }

  private static Object coerce(Object value, Object type) {
    switch (type.toString()) {
      case "number":
        if (value instanceof Number) return value;
        try {
          return IntNum.make(Integer.parseInt(value.toString().trim()));
        } catch (NumberFormatException e) {
          try {
            return Double.valueOf(value.toString().trim());
          } catch (NumberFormatException e2) {
            throw new YailRuntimeError("Expected a number, got " + value, "Bad arguments");
          }
        }
      case "text":
        return value == null ? "" : value.toString();
      case "boolean":
        if (value instanceof Boolean) return value;
        throw new YailRuntimeError("Expected true or false, got " + value, "Bad arguments");
      default:
        return value;
    }
  }

  private static Procedure primitive(Primitive body) {
    return new Procedure() {
      @Override public Object applyN(Object[] args) throws Throwable { return body.apply(args); }
    };
  }

  private interface Primitive {
    Object apply(Object[] args) throws Throwable;
  }

  private static boolean exact(Object n) { return !(n instanceof Double || n instanceof Float); }

  private static double number(Object n) { return ((Number) n).doubleValue(); }

  /** Lists are 1-based. */
  private static Pair nth(Object list, int index) {
    Object rest = list;
    for (int i = 1; i < index && rest instanceof Pair; i++) rest = ((Pair) rest).getCdr();
    if (index < 1 || !(rest instanceof Pair))
      throw new YailRuntimeError("Select list item: Attempt to get item number " + index + " of the list " + list, "Invalid list index");
    return (Pair) rest;
  }

  /**
   * Lists here are plain Kawa lists, without the *list* header that App Inventor's YailList
   * carries, so item 1 is the list's own first element.
   */
  public static final Procedure make$Mnyail$Mnlist = primitive(args -> LList.makeList(args, 0));
  public static final Procedure yail$Mnlist$Mnget$Mnitem = primitive(args -> nth(args[0], ((Number) args[1]).intValue()).getCar());
  /** The position of the first item equal to args[0], or 0. */
  public static final Procedure yail$Mnlist$Mnindex = primitive(args -> {
    int index = 1;
    for (Object rest = args[1]; rest instanceof Pair; rest = ((Pair) rest).getCdr(), index++)
      if (IsEqual.apply(args[0], ((Pair) rest).getCar())) return IntNum.make(index);
    return IntNum.make(0);
  });
  /** Calls args[0] with each item of the list args[1]. */
  public static final Procedure yail$Mnfor$Mneach = primitive(args -> {
    for (Object rest = args[1]; rest instanceof Pair; rest = ((Pair) rest).getCdr()) ((Procedure) args[0]).apply1(((Pair) rest).getCar());
    return null;
  });
  /**
   * Takes only two arguments and wraps integer sums to 32 bits through the int cast (2147483647 +
   * 1 gives -2147483648), unlike Kawa's +, which takes any count and keeps exact integers of any
   * size.
   */
  public static final Procedure $Pl = primitive(args -> exact(args[0]) && exact(args[1])
      ? IntNum.make((int) (((Number) args[0]).longValue() + ((Number) args[1]).longValue()))
      : (Object) (number(args[0]) + number(args[1])));
  /** Numbers by value, anything else by equal?. */
  public static final Procedure yail$Mnequal$Qu = primitive(args -> args[0] instanceof Number && args[1] instanceof Number
      ? number(args[0]) == number(args[1]) : IsEqual.apply(args[0], args[1]));
  public static final Procedure $Gr = primitive(args -> number(args[0]) > number(args[1]));
  public static final Procedure $Ls$Eq = primitive(args -> number(args[0]) <= number(args[1]));
  public static final Procedure open$Mnanother$Mnscreen = primitive(args -> {
    ((Form) $Stthis$Mnform$St).startNewForm(args[0].toString());
    return null;
  });

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
