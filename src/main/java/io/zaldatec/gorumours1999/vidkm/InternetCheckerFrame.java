/*
 * Routes Kawa procedure calls on the form's ModuleMethods back into InternetChecker by selector
 * number. Each matchN method checks argument types and stores the arguments, the method and pc in
 * the CallContext; the applyN method for the same arity casts the arguments and calls the matching
 * static or instance method. Both sides must agree with the selector numbers assigned in the
 * InternetChecker constructor, and any selector not listed falls through to ModuleBody.
 */
package io.zaldatec.gorumours1999.vidkm;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class InternetCheckerFrame extends ModuleBody
  {
    /**
     * Set by the InternetChecker constructor right after creating the frame; every instance-method
     * case dereferences it, so it must be set before any method is called.
     */
    InternetChecker form;

    /**
     * Zero-argument thunks: 17 returns null, 18 runs $define, 19 applies screen properties, 20 and
     * 29 run the two event handlers, and 21 to 28 run the component property thunks.
     */
    @Override
    public Object apply0(ModuleMethod method)
      throws Throwable
    {
      switch (method.selector)
      {
        case 17:
          return InternetChecker.returnNull();

        case 18:
          // $define is void, so the empty Values is returned as the result.
          form.$define();
          return Values.empty;

        case 19:
          return InternetChecker.applyNoInternetProperties();

        case 20:
          return form.InternetChecker$Initialize();

        case 21:
          return InternetChecker.configureWebViewerFromRepl();

        case 22:
          return InternetChecker.configureWebViewer();

        case 23:
          return InternetChecker.configureLottieFromRepl();

        case 24:
          return InternetChecker.configureLottie();

        case 25:
          return InternetChecker.configureSpaceViewFromRepl();

        case 26:
          return InternetChecker.configureSpaceView();

        case 27:
          return InternetChecker.configureButton1FromRepl();

        case 28:
          return InternetChecker.configureButton1();

        case 29:
          return form.Button1$Click();

        default:
          // Selectors 1 to 16 are not zero-argument methods and are handed to ModuleBody's default
          // handling.
          return super.apply0(method);
      }
    }

    /**
     * One-argument calls. Selectors 4 and 6 cast to Symbol and turn a ClassCastException into
     * WrongType naming the Scheme procedure and argument position 1; the others pass the argument
     * through as is.
     */
    @Override
    public Object apply1(ModuleMethod method, Object arg)
    {
      try
      {
        switch (method.selector)
        {
          case 1:
            return form.getSimpleName(arg);

          case 2:
            form.androidLogForm(arg);
            return Values.empty;

          case 4:
            Symbol lookupName;
            try
            {
              lookupName = (Symbol)arg;
            }
            catch (ClassCastException classCastException)
            {
              throw new WrongType(classCastException, "lookup-in-form-environment", 1, arg);
            }
            // Selector 4 also has a two-argument form in apply2; with one argument the default is
            // FALSE.
            return form.lookupInFormEnvironment(lookupName);

          case 6:
            Symbol boundName;
            try
            {
              boundName = (Symbol)arg;
            }
            catch (ClassCastException classCastException)
            {
              throw new WrongType(classCastException, "is-bound-in-form-environment", 1, arg);
            }
            // The boolean is boxed to the canonical TRUE or FALSE object, because the form code
            // tests results by identity against Boolean.FALSE.
            return form.isBoundInFormEnvironment(boundName) ? Boolean.TRUE : Boolean.FALSE;

          case 11:
            // Queues the promise or thunk for $define to force; the empty Values is returned
            // because the method is void.
            form.addToFormDoAfterCreation(arg);
            return Values.empty;

          case 12:
            form.sendError(arg);
            return Values.empty;

          case 13:
            form.processException(arg);
            return Values.empty;

          default:
            return super.apply1(method, arg);
        }
      }
      catch (Throwable throwable)
      {
        // Checked exceptions from the form's methods pass through unwrapped.
        throw rethrow(throwable);
      }
    }

    /**
     * Two-argument calls: selectors 3, 4 and 7 require a Symbol first argument, 8 and 10 queue
     * events and globals, and 16 looks up a handler.
     */
    @Override
    public Object apply2(ModuleMethod method, Object arg1, Object arg2)
    {
      try
      {
        switch (method.selector)
        {
          case 3:
            Symbol addName;
            try
            {
              addName = (Symbol)arg1;
            }
            catch (ClassCastException classCastException)
            {
              throw new WrongType(classCastException, "add-to-form-environment", 1, arg1);
            }
            form.addToFormEnvironment(addName, arg2);
            return Values.empty;

          case 4:
            Symbol lookupName;
            try
            {
              lookupName = (Symbol)arg1;
            }
            catch (ClassCastException classCastException)
            {
              throw new WrongType(classCastException, "lookup-in-form-environment", 1, arg1);
            }
            // The two-argument lookup uses the caller's default instead of FALSE.
            return form.lookupInFormEnvironment(lookupName, arg2);

          case 7:
            Symbol globalName;
            try
            {
              globalName = (Symbol)arg1;
            }
            catch (ClassCastException classCastException)
            {
              throw new WrongType(classCastException, "add-to-global-var-environment", 1, arg1);
            }
            form.addToGlobalVarEnvironment(globalName, arg2);
            return Values.empty;

          case 8:
            form.addToEvents(arg1, arg2);
            return Values.empty;

          case 10:
            form.addToGlobalVars(arg1, arg2);
            return Values.empty;

          case 16:
            return form.lookupHandler(arg1, arg2);

          default:
            return super.apply2(method, arg1, arg2);
        }
      }
      catch (Throwable throwable)
      {
        throw rethrow(throwable);
      }
    }

    /**
     * Four-argument calls: 9 queues a component descriptor, while 14 and 15 forward event dispatch
     * after casting each argument, reporting the failing position, 1 to 4, in WrongType.
     */
    @Override
    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
    {
      try
      {
        switch (method.selector)
        {
          case 9:
            // No casts here because addToComponents takes plain Objects; a malformed descriptor
            // fails only later, when $define casts its container or name to Symbol.
            form.addToComponents(arg1, arg2, arg3, arg4);
            return Values.empty;

          case 14:
            Component eventComponent;
            try
            {
              eventComponent = (Component)arg1;
            }
            catch (ClassCastException classCastException)
            {
              throw new WrongType(classCastException, "dispatchEvent", 1, arg1);
            }
            String componentName;
            try
            {
              componentName = (String)arg2;
            }
            catch (ClassCastException classCastException)
            {
              throw new WrongType(classCastException, "dispatchEvent", 2, arg2);
            }
            String eventName;
            try
            {
              eventName = (String)arg3;
            }
            catch (ClassCastException classCastException)
            {
              throw new WrongType(classCastException, "dispatchEvent", 3, arg3);
            }
            Object eventArgs[];
            try
            {
              eventArgs = (Object[])arg4;
            }
            catch (ClassCastException classCastException)
            {
              throw new WrongType(classCastException, "dispatchEvent", 4, arg4);
            }
            // Turns dispatchEvent's boolean into TRUE or FALSE for the Scheme caller.
            return form.dispatchEvent(eventComponent, componentName, eventName, eventArgs) ? Boolean.TRUE : Boolean.FALSE;

          case 15:
            Component genericComponent;
            try
            {
              genericComponent = (Component)arg1;
            }
            catch (ClassCastException classCastException)
            {
              throw new WrongType(classCastException, "dispatchGenericEvent", 1, arg1);
            }
            String genericEventName;
            try
            {
              genericEventName = (String)arg2;
            }
            catch (ClassCastException classCastException)
            {
              throw new WrongType(classCastException, "dispatchGenericEvent", 2, arg2);
            }
            boolean notAlreadyHandled;
            try
            {
              // Scheme truthiness: only Boolean.FALSE is false, so values such as null or 0 become
              // true.
              notAlreadyHandled = arg3 != Boolean.FALSE;
            }
            catch (ClassCastException classCastException)
            {
              throw new WrongType(classCastException, "dispatchGenericEvent", 3, arg3);
            }
            Object genericArgs[];
            try
            {
              genericArgs = (Object[])arg4;
            }
            catch (ClassCastException classCastException)
            {
              throw new WrongType(classCastException, "dispatchGenericEvent", 4, arg4);
            }
            form.dispatchGenericEvent(genericComponent, genericEventName, notAlreadyHandled, genericArgs);
            return Values.empty;

          default:
            return super.apply4(method, arg1, arg2, arg3, arg4);
        }
      }
      catch (Throwable throwable)
      {
        throw rethrow(throwable);
      }
    }

    /**
     * Accepts every zero-argument selector by storing the method and pc 0 in the context and
     * returning 0; the zero tells the caller the match succeeded.
     */
    @Override
    public int match0(ModuleMethod method, CallContext context)
    {
      switch (method.selector)
      {
        case 17:
          context.proc = method;
          context.pc = 0;
          return 0;

        case 18:
          context.proc = method;
          context.pc = 0;
          return 0;

        case 19:
          context.proc = method;
          context.pc = 0;
          return 0;

        case 20:
          context.proc = method;
          context.pc = 0;
          return 0;

        case 21:
          context.proc = method;
          context.pc = 0;
          return 0;

        case 22:
          context.proc = method;
          context.pc = 0;
          return 0;

        case 23:
          context.proc = method;
          context.pc = 0;
          return 0;

        case 24:
          context.proc = method;
          context.pc = 0;
          return 0;

        case 25:
          context.proc = method;
          context.pc = 0;
          return 0;

        case 26:
          context.proc = method;
          context.pc = 0;
          return 0;

        case 27:
          context.proc = method;
          context.pc = 0;
          return 0;

        case 28:
          context.proc = method;
          context.pc = 0;
          return 0;

        case 29:
          context.proc = method;
          context.pc = 0;
          return 0;
      }
      return super.match0(method, context);
    }

    /**
     * Accepts by copying the argument into the context and returning 0; selectors 4 and 6 instead
     * return a negative code when the argument is not a Symbol, matching the casts in apply1.
     */
    @Override
    public int match1(ModuleMethod method, Object value1, CallContext context)
    {
      switch (method.selector)
      {
        case 1:
          context.value1 = value1;
          context.proc = method;
          context.pc = 1;
          return 0;

        case 2:
          context.value1 = value1;
          context.proc = method;
          context.pc = 1;
          return 0;

        case 4:
          if (!(value1 instanceof Symbol))
            return -786431;
          context.value1 = value1;
          context.proc = method;
          context.pc = 1;
          return 0;

        case 6:
          if (!(value1 instanceof Symbol))
            return -786431;
          context.value1 = value1;
          context.proc = method;
          context.pc = 1;
          return 0;

        case 11:
          context.value1 = value1;
          context.proc = method;
          context.pc = 1;
          return 0;

        case 12:
          context.value1 = value1;
          context.proc = method;
          context.pc = 1;
          return 0;

        case 13:
          context.value1 = value1;
          context.proc = method;
          context.pc = 1;
          return 0;
      }
      return super.match1(method, value1, context);
    }

    /**
     * pc is set to the argument count, 2 here, and the Symbol checks on selectors 3, 4 and 7 match
     * the casts in apply2.
     */
    @Override
    public int match2(ModuleMethod method, Object value1, Object value2, CallContext context)
    {
      switch (method.selector)
      {
        case 3:
          if (!(value1 instanceof Symbol))
            return -786431;
          context.value1 = value1;
          context.value2 = value2;
          context.proc = method;
          context.pc = 2;
          return 0;

        case 4:
          if (!(value1 instanceof Symbol))
            return -786431;
          context.value1 = value1;
          context.value2 = value2;
          context.proc = method;
          context.pc = 2;
          return 0;

        case 7:
          if (!(value1 instanceof Symbol))
            return -786431;
          context.value1 = value1;
          context.value2 = value2;
          context.proc = method;
          context.pc = 2;
          return 0;

        case 8:
          context.value1 = value1;
          context.value2 = value2;
          context.proc = method;
          context.pc = 2;
          return 0;

        case 10:
          context.value1 = value1;
          context.value2 = value2;
          context.proc = method;
          context.pc = 2;
          return 0;

        case 16:
          context.value1 = value1;
          context.value2 = value2;
          context.proc = method;
          context.pc = 2;
          return 0;
      }
      return super.match2(method, value1, value2, context);
    }

    /**
     * Selector 9 accepts any four values. Selectors 14 and 15 check arguments in order and stop at
     * the first mismatch, returning a code that differs by argument position, so a non-String
     * event name on 14 gives the third code.
     */
    @Override
    public int match4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4, CallContext context)
    {
      switch (method.selector)
      {
        case 9:
          context.value1 = value1;
          context.value2 = value2;
          context.value3 = value3;
          context.value4 = value4;
          context.proc = method;
          context.pc = 4;
          return 0;

        case 14:
          if (!(value1 instanceof Component))
            return -786431;
          context.value1 = value1;
          if (!(value2 instanceof String))
            return -786430;
          context.value2 = value2;
          if (!(value3 instanceof String))
            return -786429;
          context.value3 = value3;
          if (!(value4 instanceof Object[]))
            return -786428;
          context.value4 = value4;
          context.proc = method;
          context.pc = 4;
          return 0;

        case 15:
          if (!(value1 instanceof Component))
            return -786431;
          context.value1 = value1;
          if (!(value2 instanceof String))
            return -786430;
          context.value2 = value2;
          // Any value is a flag, as apply4 reads it.
          context.value3 = value3;
          if (value4 instanceof Object[])
          {
            context.value4 = value4;
            context.proc = method;
            context.pc = 4;
            return 0;
          } else
          {
            return -786428;
          }
      }
      return super.match4(method, value1, value2, value3, value4, context);
    }

    // Rethrows any throwable without wrapping it or declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
      throws T
    {
      throw (T) thrown;
    }

  }
