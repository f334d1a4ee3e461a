/*
 * Routes numbered procedure calls to Home, using the selector carried by each ModuleMethod and the
 * number of arguments: 0, 1, 2 or 4. For each count N, matchN checks the argument types, saves the
 * arguments, the method and N in the CallContext, and returns 0. If an argument has the wrong type
 * it returns a negative code that names that argument instead. applyN then casts the arguments and
 * calls either a static Home method or an instance method on the form field. Selectors not listed
 * for a given count go to the ModuleBody superclass. The only state is the form reference, so each
 * dispatch is a plain switch.
 */
package io.zaldatec.gorumours1999.vidkm;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Each selector number must be listed in both the match and apply methods for the same argument
 * count. A number added to only one of them is matched by one class and run by the other.
 */
public class Home$frame extends ModuleBody {
    /**
     * Receiver for selectors that call instance methods such as $define, Home$Initialize and the
     * component event handlers. If it is null, only those cases throw NullPointerException; the
     * static cases do not use it.
     */
    Home form;


  /**
   * Runs a procedure that takes no arguments. Because it declares throws Throwable, it needs no
   * rethrow wrapper, unlike apply1, apply2 and apply4.
   */
  @Override
  public Object apply0(ModuleMethod method) throws Throwable
  {
    // Numbers missing from this switch, such as 19 or 37, belong to procedures that take
    // arguments, so they are handled in apply1, apply2 or apply4.
    switch (method.selector)
    {
      case 17:
        return Home.returnNull();
      case 18:
        // $define returns nothing, so the empty multiple value stands in as the result.
        this.form.$define();
        return Values.empty;
      case 21:
        return Home.returnShowPageMethod();
      case 24:
        return Home.returnFillCardMethod();
      case 27:
        return Home.returnReportMethod();
      case 28:
        return Home.initialVideos();
      // Selectors 29 and 30 call loadVideosFromRepl and loadVideos as two separate procedures.
      // Each is reached only through its own number, and the same holds for the other FromRepl
      // pairs below.
      case 29:
        return Home.loadVideosFromRepl();
      case 30:
        return Home.loadVideos();
      case 31:
        return Home.returnLoadVideosMethod();
      case 32:
        return Home.initialCards();
      case 33:
        return Home.showAdFromRepl();
      case 34:
        return Home.showAd();
      case 35:
        return Home.returnShowAdMethod();
      case 36:
        return Home.initialLabels();
      case 39:
        return Home.returnOpenVideoMethod();
      case 40:
        return Home.initialIndex();
      case 41:
        return Home.loadAdFromRepl();
      case 42:
        return Home.loadAd();
      case 43:
        return Home.returnLoadAdMethod();
      case 45:
        return Home.initialClicks();
      case 46:
        return Home.initialHomeTitle();
      case 47:
        return Home.initialPlayerTitle();
      case 48:
        return Home.initialMaxCards();
      case 51:
        return Home.returnSelectTabMethod();
      case 54:
        return Home.returnSetRefreshableMethod();
      case 57:
        return Home.returnRetryAdMethod();
      case 60:
        return Home.returnSetLoadingMethod();
      case 61:
        return Home.initialAdRetryMs();
      case 62:
        return Home.initialTimeoutMessage();
      case 63:
        return Home.applyHomeProperties();
      case 64:
        // This is an instance call like the event handlers in this switch, so its result depends
        // on the form field being set before the selector is applied.
        return this.form.Home$Initialize();
      case 65:
        return Home.configureHomeScreenParentFromRepl();
      case 66:
        return Home.configureHomeScreenParent();
      case 67:
        return Home.configureViewPager1FromRepl();
      case 68:
        return Home.configureViewPager1();
      case 69:
        return this.form.home_screen_parent$OnRefresh();
      case 70:
        return Home.configureVerticalScrollArrangement1FromRepl();
      case 71:
        return Home.configureVerticalScrollArrangement1();
      case 72:
        return Home.configureMakeroidCardView1FromRepl();
      case 73:
        return Home.configureMakeroidCardView1();
      case 74:
        return this.form.AdMob_Banner1$AdLoaded();
      case 75:
        return Home.configureLabel1FromRepl();
      case 76:
        return Home.configureLabel1();
      case 79:
        return Home.configureMakeroidCardView2FromRepl();
      case 80:
        return Home.configureMakeroidCardView2();
      case 81:
        return Home.configureLabel2FromRepl();
      case 82:
        return Home.configureLabel2();
      case 83:
        return Home.configureMakeroidCardView3FromRepl();
      case 84:
        return Home.configureMakeroidCardView3();
      case 85:
        return Home.configureLabel3FromRepl();
      case 86:
        return Home.configureLabel3();
      case 87:
        return Home.configureWebViewer1FromRepl();
      case 88:
        return Home.configureWebViewer1();
      case 89:
        return Home.configureAdMobBanner1FromRepl();
      case 90:
        return Home.configureAdMobBanner1();
      case 91:
        return this.form.Clock1$Timer();
      case 92:
        return Home.configureClock1FromRepl();
      case 93:
        return Home.configureClock1();
      case 94:
        return this.form.Clock2$Timer();
      case 95:
        return Home.configureClock2FromRepl();
      case 96:
        return Home.configureClock2();
      case 97:
        return this.form.Clock3$Timer();
      // Selector 99 also belongs to VerticalScrollHandler1, but it sits in apply1 because it takes
      // one argument; selector 100 continues the no-argument list.
      case 98:
        return this.form.VerticalScrollHandler1$ReachTop();
      case 100:
        return Home.configureClock3FromRepl();
      case 101:
        return Home.configureClock3();
      case 104:
        return this.form.Network1$OnDisconnect();
      case 105:
        return Home.configureWeb1FromRepl();
      case 106:
        return Home.configureWeb1();
      case 109:
        return this.form.AdMob_Interstitial1$AdClosed();
      case 110:
        return Home.configureAdMobInterstitial1FromRepl();
      case 111:
        return Home.configureAdMobInterstitial1();
    }
    // Any other selector, including one listed only in match0, is passed to ModuleBody's apply0
    // unchanged.
    return super.apply0(method);
  }
  
  /**
   * Accepts a call with no arguments. There is nothing to type-check, so every listed selector
   * succeeds and returns 0.
   */
  @Override
  public int match0(ModuleMethod proc, CallContext ctx)
  {
    // This list must equal apply0's. A selector accepted here without an apply0 case would match
    // and then be passed to the superclass's apply0.
    switch (proc.selector)
    {
      case 17: 
        // pc holds the argument count: 0 here, and 1, 2 and 4 in the other match methods.
        ctx.proc = proc; ctx.pc = 0; return 0;
      case 18: 
        ctx.proc = proc; ctx.pc = 0; return 0;
      case 21: 
        ctx.proc = proc; ctx.pc = 0; return 0;
      case 24: 
        ctx.proc = proc; ctx.pc = 0; return 0;
      case 27: 
        ctx.proc = proc; ctx.pc = 0; return 0;
      case 28: 
        ctx.proc = proc; ctx.pc = 0; return 0;
      case 29: 
        ctx.proc = proc; ctx.pc = 0; return 0;
      case 30: 
        ctx.proc = proc; ctx.pc = 0; return 0;
      case 31: 
        ctx.proc = proc; ctx.pc = 0; return 0;
      case 32: 
        ctx.proc = proc; ctx.pc = 0; return 0;
      case 33: 
        ctx.proc = proc; ctx.pc = 0; return 0;
      case 34: 
        ctx.proc = proc; ctx.pc = 0; return 0;
      case 35: 
        ctx.proc = proc; ctx.pc = 0; return 0;
      case 36: 
        ctx.proc = proc; ctx.pc = 0; return 0;
      case 39: 
        ctx.proc = proc; ctx.pc = 0; return 0;
      case 40: 
        ctx.proc = proc; ctx.pc = 0; return 0;
      case 41: 
        ctx.proc = proc; ctx.pc = 0; return 0;
      case 42: 
        ctx.proc = proc; ctx.pc = 0; return 0;
      case 43: 
        ctx.proc = proc; ctx.pc = 0; return 0;
      case 45: 
        ctx.proc = proc; ctx.pc = 0; return 0;
      case 46: 
        ctx.proc = proc; ctx.pc = 0; return 0;
      case 47: 
        ctx.proc = proc; ctx.pc = 0; return 0;
      case 48: 
        ctx.proc = proc; ctx.pc = 0; return 0;
      case 51: 
        ctx.proc = proc; ctx.pc = 0; return 0;
      case 54: 
        ctx.proc = proc; ctx.pc = 0; return 0;
      case 57: 
        ctx.proc = proc; ctx.pc = 0; return 0;
      case 60: 
        ctx.proc = proc; ctx.pc = 0; return 0;
      case 61: 
        ctx.proc = proc; ctx.pc = 0; return 0;
      case 62: 
        ctx.proc = proc; ctx.pc = 0; return 0;
      case 63: 
        ctx.proc = proc; ctx.pc = 0; return 0;
      case 64: 
        ctx.proc = proc; ctx.pc = 0; return 0;
      case 65: 
        ctx.proc = proc; ctx.pc = 0; return 0;
      case 66: 
        ctx.proc = proc; ctx.pc = 0; return 0;
      case 67: 
        ctx.proc = proc; ctx.pc = 0; return 0;
      case 68: 
        ctx.proc = proc; ctx.pc = 0; return 0;
      case 69: 
        ctx.proc = proc; ctx.pc = 0; return 0;
      case 70: 
        ctx.proc = proc; ctx.pc = 0; return 0;
      case 71: 
        ctx.proc = proc; ctx.pc = 0; return 0;
      case 72: 
        ctx.proc = proc; ctx.pc = 0; return 0;
      case 73: 
        ctx.proc = proc; ctx.pc = 0; return 0;
      case 74: 
        ctx.proc = proc; ctx.pc = 0; return 0;
      case 75: 
        ctx.proc = proc; ctx.pc = 0; return 0;
      case 76: 
        ctx.proc = proc; ctx.pc = 0; return 0;
      case 79: 
        ctx.proc = proc; ctx.pc = 0; return 0;
      case 80: 
        ctx.proc = proc; ctx.pc = 0; return 0;
      case 81: 
        ctx.proc = proc; ctx.pc = 0; return 0;
      case 82: 
        ctx.proc = proc; ctx.pc = 0; return 0;
      case 83: 
        ctx.proc = proc; ctx.pc = 0; return 0;
      case 84: 
        ctx.proc = proc; ctx.pc = 0; return 0;
      case 85: 
        ctx.proc = proc; ctx.pc = 0; return 0;
      case 86: 
        ctx.proc = proc; ctx.pc = 0; return 0;
      case 87: 
        ctx.proc = proc; ctx.pc = 0; return 0;
      case 88: 
        ctx.proc = proc; ctx.pc = 0; return 0;
      case 89: 
        ctx.proc = proc; ctx.pc = 0; return 0;
      case 90: 
        ctx.proc = proc; ctx.pc = 0; return 0;
      case 91: 
        ctx.proc = proc; ctx.pc = 0; return 0;
      case 92: 
        ctx.proc = proc; ctx.pc = 0; return 0;
      case 93: 
        ctx.proc = proc; ctx.pc = 0; return 0;
      case 94: 
        ctx.proc = proc; ctx.pc = 0; return 0;
      case 95: 
        ctx.proc = proc; ctx.pc = 0; return 0;
      case 96: 
        ctx.proc = proc; ctx.pc = 0; return 0;
      case 97: 
        ctx.proc = proc; ctx.pc = 0; return 0;
      case 98: 
        ctx.proc = proc; ctx.pc = 0; return 0;
      case 100: 
        ctx.proc = proc; ctx.pc = 0; return 0;
      case 101: 
        ctx.proc = proc; ctx.pc = 0; return 0;
      case 104: 
        ctx.proc = proc; ctx.pc = 0; return 0;
      case 105: 
        ctx.proc = proc; ctx.pc = 0; return 0;
      case 106: 
        ctx.proc = proc; ctx.pc = 0; return 0;
      case 109: 
        ctx.proc = proc; ctx.pc = 0; return 0;
      case 110: 
        ctx.proc = proc; ctx.pc = 0; return 0;
      case 111: 
        ctx.proc = proc; ctx.pc = 0; return 0;
    }
    // Selectors not listed here get whatever answer the superclass gives.
    return super.match0(proc, ctx);
  }
  
  /**
   * Runs a procedure that takes one argument. The body sits inside a try so that checked
   * exceptions from Home methods leave through rethrow unchanged, even though apply1 declares
   * none.
   */
  @Override
  public Object apply1(ModuleMethod method, Object arg1)
  {
    try
    {
      switch (method.selector)
      {
        case 1: 
          return this.form.getSimpleName(arg1);
        case 2: 
          this.form.androidLogForm(arg1);
          return Values.empty;
        case 4: 
        {
          Symbol symbol;
          // The cast repeats match1's instanceof test, so it can fail only when apply1 is reached
          // without that check. It then throws WrongType with the procedure name and argument
          // position 1.
          try { symbol = (Symbol) arg1; } catch (ClassCastException e) { throw new WrongType(e, "lookup-in-form-environment", 1, arg1); }
          return this.form.lookupInFormEnvironment(symbol);
        }
        case 6: 
        {
          Symbol symbol;
          try { symbol = (Symbol) arg1; } catch (ClassCastException e) { throw new WrongType(e, "is-bound-in-form-environment", 1, arg1); }
          // The primitive result is boxed as one of the shared Boolean constants, never a new
          // Boolean.
          return this.form.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
        }
        case 11: 
          this.form.addToFormDoAfterCreation(arg1);
          return Values.empty;
        case 12: 
          this.form.sendError(arg1);
          return Values.empty;
        case 13: 
          this.form.processException(arg1);
          return Values.empty;
        // Selectors 37 to 59 form five pairs: a FromRepl variant at the lower number and the plain
        // static method at the next.
        case 37: 
          return Home.openVideoFromRepl(arg1);
        case 38: 
          return Home.openVideo(arg1);
        case 49: 
          return Home.selectTabFromRepl(arg1);
        case 50: 
          return Home.selectTab(arg1);
        case 52: 
          return Home.setRefreshableFromRepl(arg1);
        case 53: 
          return Home.setRefreshable(arg1);
        case 55: 
          return Home.retryAdFromRepl(arg1);
        case 56: 
          return Home.retryAd(arg1);
        case 58: 
          return Home.setLoadingFromRepl(arg1);
        case 59: 
          return Home.setLoading(arg1);
        case 77: 
          // The event handlers at 77, 99 and 108 run on the form instance and receive the argument
          // as an untyped Object.
          return this.form.View_Pager1$PageSelected(arg1);
        case 99: 
          return this.form.VerticalScrollHandler1$ScrollChanged(arg1);
        case 102: 
          return Home.fillNextCard(arg1);
        case 108: 
          return this.form.AdMob_Interstitial1$AdFailedToShow(arg1);
      }
      // A selector not listed here, such as one that takes two arguments, goes to the superclass's
      // apply1.
      return super.apply1(method, arg1);
    }
    catch (Throwable thrown)
    {
      // rethrow never returns normally; the throw keyword only satisfies the compiler's check that
      // a value is returned.
      throw rethrow(thrown);
    }
  }
  
  /**
   * Only selectors 4 and 6 type-check their argument, because their apply1 cases cast it to
   * Symbol. The others accept any object, including null.
   */
  @Override
  public int match1(ModuleMethod proc, Object value1, CallContext ctx)
  {
    switch (proc.selector)
    {
      case 1: 
        // pc = 1 records one argument, so the call later goes to apply1.
        ctx.value1 = value1; ctx.proc = proc; ctx.pc = 1; return 0;
      case 2: 
        ctx.value1 = value1; ctx.proc = proc; ctx.pc = 1; return 0;
      case 4: 
        // A null fails instanceof, so null is refused here as well. -786431 marks the first
        // argument as the bad one; match2 and match4 use the same code for argument 1 and count up
        // by one for each later argument.
        if (!(value1 instanceof Symbol)) return -786431;
        ctx.value1 = value1; ctx.proc = proc; ctx.pc = 1; return 0;
      case 6: 
        if (!(value1 instanceof Symbol)) return -786431;
        ctx.value1 = value1; ctx.proc = proc; ctx.pc = 1; return 0;
      case 11: 
        ctx.value1 = value1; ctx.proc = proc; ctx.pc = 1; return 0;
      case 12: 
        ctx.value1 = value1; ctx.proc = proc; ctx.pc = 1; return 0;
      case 13: 
        ctx.value1 = value1; ctx.proc = proc; ctx.pc = 1; return 0;
      case 37: 
        ctx.value1 = value1; ctx.proc = proc; ctx.pc = 1; return 0;
      case 38: 
        ctx.value1 = value1; ctx.proc = proc; ctx.pc = 1; return 0;
      case 49: 
        ctx.value1 = value1; ctx.proc = proc; ctx.pc = 1; return 0;
      case 50: 
        ctx.value1 = value1; ctx.proc = proc; ctx.pc = 1; return 0;
      case 52: 
        ctx.value1 = value1; ctx.proc = proc; ctx.pc = 1; return 0;
      case 53: 
        ctx.value1 = value1; ctx.proc = proc; ctx.pc = 1; return 0;
      case 55: 
        ctx.value1 = value1; ctx.proc = proc; ctx.pc = 1; return 0;
      case 56: 
        ctx.value1 = value1; ctx.proc = proc; ctx.pc = 1; return 0;
      case 58: 
        ctx.value1 = value1; ctx.proc = proc; ctx.pc = 1; return 0;
      case 59: 
        ctx.value1 = value1; ctx.proc = proc; ctx.pc = 1; return 0;
      case 77: 
        ctx.value1 = value1; ctx.proc = proc; ctx.pc = 1; return 0;
      case 99: 
        ctx.value1 = value1; ctx.proc = proc; ctx.pc = 1; return 0;
      case 102: 
        ctx.value1 = value1; ctx.proc = proc; ctx.pc = 1; return 0;
      case 108: 
        ctx.value1 = value1; ctx.proc = proc; ctx.pc = 1; return 0;
    }
    return super.match1(proc, value1, ctx);
  }
  
  /**
   * Runs a procedure that takes four arguments. It uses the same try and rethrow pattern as
   * apply1.
   */
  @Override
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
  {
    try
    {
      switch (method.selector)
      {
        case 9: 
          // addToComponents returns nothing, so Values.empty is the result.
          this.form.addToComponents(arg1, arg2, arg3, arg4);
          return Values.empty;
        case 14: 
        {
          Component component;
          // The casts run in argument order, so if two arguments are bad, only the first is
          // reported.
          try { component = (Component) arg1; } catch (ClassCastException e) { throw new WrongType(e, "dispatchEvent", 1, arg1); }
          String componentName;
          try { componentName = (String) arg2; } catch (ClassCastException e) { throw new WrongType(e, "dispatchEvent", 2, arg2); }
          String eventName;
          try { eventName = (String) arg3; } catch (ClassCastException e) { throw new WrongType(e, "dispatchEvent", 3, arg3); }
          Object[] eventParams;
          // arg4 must be a real Object[] array; a list or any other collection fails the cast.
          try { eventParams = (Object[]) arg4; } catch (ClassCastException e) { throw new WrongType(e, "dispatchEvent", 4, arg4); }
          return this.form.dispatchEvent(component, componentName, eventName, eventParams) ? Boolean.TRUE : Boolean.FALSE;
        }
        case 15: 
        {
          Component component;
          try { component = (Component) arg1; } catch (ClassCastException e) { throw new WrongType(e, "dispatchGenericEvent", 1, arg1); }
          String eventName;
          try { eventName = (String) arg2; } catch (ClassCastException e) { throw new WrongType(e, "dispatchGenericEvent", 2, arg2); }
          boolean notAlreadyHandled;
          // The test compares references, so only the Boolean.FALSE instance gives false. For
          // example, null, Boolean.TRUE or a string all give true.
          try { notAlreadyHandled = arg3 != Boolean.FALSE; } catch (ClassCastException e) { throw new WrongType(e, "dispatchGenericEvent", 3, arg3); }
          Object[] eventParams;
          try { eventParams = (Object[]) arg4; } catch (ClassCastException e) { throw new WrongType(e, "dispatchGenericEvent", 4, arg4); }
          this.form.dispatchGenericEvent(component, eventName, notAlreadyHandled, eventParams);
          return Values.empty;
        }
        case 103: 
          // Web1$GotText receives all four arguments unchecked, matching selector 103 in match4.
          return this.form.Web1$GotText(arg1, arg2, arg3, arg4);
      }
      return super.apply4(method, arg1, arg2, arg3, arg4);
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  /**
   * Accepts a call with four arguments. Selectors 14 and 15 check the types that apply4 will cast
   * to; selectors 9 and 103 check nothing.
   */
  @Override
  public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext ctx)
  {
    switch (proc.selector)
    {
      case 9: 
        // Selectors 9 and 103 store all four values and succeed for any input, including nulls.
        ctx.value1 = value1;ctx.value2 = value2;ctx.value3 = value3;ctx.value4 = value4;ctx.proc = proc;ctx.pc = 4; return 0;
      case 14: 
        // The checks run left to right and stop at the first bad argument. Values stored before it
        // stay in ctx, so a caller must rely on the return code, not on ctx. For example, a
        // Component with an Integer as value2 stores value1 and then returns -786430.
        if (!(value1 instanceof Component))
        {
          return -786431;
        }
        ctx.value1 = value1;
        if (!(value2 instanceof String))
        {
          return -786430;
        }
        ctx.value2 = value2;
        if (!(value3 instanceof String))
        {
          return -786429;
        }
        ctx.value3 = value3;
        if (!(value4 instanceof Object[]))
        {
          return -786428;
        }
        ctx.value4 = value4;
        ctx.proc = proc;
        // pc = 4 is the argument count, which sends the call to apply4.
        ctx.pc = 4;return 0;
      case 15: 
        // This runs the same checks as selector 14 except at the third position, which apply4
        // reads as a flag.
        if (!(value1 instanceof Component))
        {
          return -786431;
        }
        ctx.value1 = value1;
        if (!(value2 instanceof String))
        {
          return -786430;
        }
        ctx.value2 = value2;
        // Any value is a flag, as apply4 reads it.
        ctx.value3 = value3;
        if (!(value4 instanceof Object[]))
        {
          return -786428;
        }
        ctx.value4 = value4;
        ctx.proc = proc;
        ctx.pc = 4;return 0;
      case 103: 
        ctx.value1 = value1;ctx.value2 = value2;ctx.value3 = value3;ctx.value4 = value4;ctx.proc = proc;ctx.pc = 4; return 0;
    }
    return super.match4(proc, value1, value2, value3, value4, ctx);
  }
  
  /**
   * Runs a procedure that takes two arguments. It uses the same try and rethrow pattern as apply1
   * and apply4.
   */
  @Override
  public Object apply2(ModuleMethod method, Object arg1, Object arg2)
  {
    try
    {
      switch (method.selector)
      {
        case 3: 
        {
          Symbol symbol;
          try { symbol = (Symbol) arg1; } catch (ClassCastException e) { throw new WrongType(e, "add-to-form-environment", 1, arg1); }
          this.form.addToFormEnvironment(symbol, arg2);
          return Values.empty;
        }
        // Selector 4 also appears in apply1. With two arguments it calls the overload that takes a
        // second value, so the number of arguments in the call decides which
        // lookupInFormEnvironment runs.
        case 4: 
        {
          Symbol symbol;
          try { symbol = (Symbol) arg1; } catch (ClassCastException e) { throw new WrongType(e, "lookup-in-form-environment", 1, arg1); }
          // The second argument is passed on without any check.
          return this.form.lookupInFormEnvironment(symbol, arg2);
        }
        case 7: 
        {
          Symbol symbol;
          try { symbol = (Symbol) arg1; } catch (ClassCastException e) { throw new WrongType(e, "add-to-global-var-environment", 1, arg1); }
          this.form.addToGlobalVarEnvironment(symbol, arg2);
          return Values.empty;
        }
        case 8: 
          this.form.addToEvents(arg1, arg2);
          return Values.empty;
        case 10: 
          this.form.addToGlobalVars(arg1, arg2);
          return Values.empty;
        case 16: 
          return this.form.lookupHandler(arg1, arg2);
        case 19: 
          // Selectors 19 to 26 form three pairs of a FromRepl variant and a plain static method,
          // each taking two untyped arguments.
          return Home.showPageFromRepl(arg1, arg2);
        case 20: 
          return Home.showPage(arg1, arg2);
        case 22: 
          return Home.fillCardFromRepl(arg1, arg2);
        case 23: 
          return Home.fillCard(arg1, arg2);
        case 25: 
          return Home.reportFromRepl(arg1, arg2);
        case 26: 
          return Home.report(arg1, arg2);
        case 44: 
          // The handlers at 44, 78 and 107 run on the form instance, so the form field must be set
          // for them.
          return this.form.any$MakeroidCardView$Click(arg1, arg2);
        case 78: 
          return this.form.Bottom_Navigation1$ItemSelected(arg1, arg2);
        case 107: 
          return this.form.AdMob_Interstitial1$AdFailedToLoad(arg1, arg2);
      }
      // A selector not listed here goes to the superclass's apply2.
      return super.apply2(method, arg1, arg2);
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  /**
   * Accepts a call with two arguments. Selectors 3, 4 and 7 require a Symbol as value1 because
   * apply2 casts it; value2 is never checked for any selector.
   */
  @Override
  public int match2(ModuleMethod proc, Object value1, Object value2, CallContext ctx)
  {
    switch (proc.selector)
    {
      case 3: 
        if (!(value1 instanceof Symbol))
        {
          return -786431;
        }
        // pc = 2 sends the call to apply2.
        ctx.value1 = value1;ctx.value2 = value2;ctx.proc = proc;ctx.pc = 2; return 0;
      case 4: 
        if (!(value1 instanceof Symbol))
        {
          return -786431;
        }
        ctx.value1 = value1;ctx.value2 = value2;ctx.proc = proc;ctx.pc = 2; return 0;
      case 7: 
        if (!(value1 instanceof Symbol))
        {
          return -786431;
        }
        ctx.value1 = value1;ctx.value2 = value2;ctx.proc = proc;ctx.pc = 2; return 0;
      case 8: 
        ctx.value1 = value1;ctx.value2 = value2;ctx.proc = proc;ctx.pc = 2; return 0;
      case 10: 
        ctx.value1 = value1;ctx.value2 = value2;ctx.proc = proc;ctx.pc = 2; return 0;
      case 16: 
        ctx.value1 = value1;ctx.value2 = value2;ctx.proc = proc;ctx.pc = 2; return 0;
      case 19: 
        ctx.value1 = value1;ctx.value2 = value2;ctx.proc = proc;ctx.pc = 2; return 0;
      case 20: 
        ctx.value1 = value1;ctx.value2 = value2;ctx.proc = proc;ctx.pc = 2; return 0;
      case 22: 
        ctx.value1 = value1;ctx.value2 = value2;ctx.proc = proc;ctx.pc = 2; return 0;
      case 23: 
        ctx.value1 = value1;ctx.value2 = value2;ctx.proc = proc;ctx.pc = 2; return 0;
      case 25: 
        ctx.value1 = value1;ctx.value2 = value2;ctx.proc = proc;ctx.pc = 2; return 0;
      case 26: 
        ctx.value1 = value1;ctx.value2 = value2;ctx.proc = proc;ctx.pc = 2; return 0;
      case 44: 
        ctx.value1 = value1;ctx.value2 = value2;ctx.proc = proc;ctx.pc = 2; return 0;
      case 78: 
        ctx.value1 = value1;ctx.value2 = value2;ctx.proc = proc;ctx.pc = 2; return 0;
      case 107: 
        ctx.value1 = value1;ctx.value2 = value2;ctx.proc = proc;ctx.pc = 2; return 0;
    }
    // Selectors not listed here get whatever answer the superclass gives.
    return super.match2(proc, value1, value2, ctx);
  }

  // Rethrows any throwable unchecked, so the apply methods need not declare it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The cast to T is erased at run time, so no check happens and the original throwable, checked
    // or unchecked, is thrown as it is. The declared RuntimeException is never returned.
    throw (T) thrown;
  }
}
