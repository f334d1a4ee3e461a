/*
 * Builds a screen that shows a network-lost animation and a Try Again button. Pressing the button
 * checks connectivity, then either shows an alert or opens Screen1. Setup runs in two phases.
 * run(CallContext) creates the environments and records event registrations, component descriptors
 * and post-creation promises, or applies them at once when the runtime is in REPL mode. $define
 * then registers the events, constructs each component into its named field, fills globals, forces
 * the promises, runs the property thunks and initializes the components. Events come back through
 * dispatchEvent and dispatchGenericEvent, which find handlers by symbol in the form environment.
 */
package io.zaldatec.gorumours1999.vidkm;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.KodularLottie;
import com.google.appinventor.components.runtime.Network;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.SpaceView;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;
import com.puravidaapps.TaifunTools;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * The form is both the screen and the module body: run() executes the recorded setup, and $define,
 * overriding the Form hook, finishes it by building what that setup queued.
 */
public class InternetChecker extends Form implements Runnable
  {

    /**
     * Holds the live instance only after $define has finished its run step; run(CallContext)
     * resets it to null first, so it is null while components are still being queued.
     */
    public static InternetChecker InternetChecker;

    /**
     * These static thunks are overwritten by every constructor call with ModuleMethods bound to
     * that instance's frame, so they always point at the most recently constructed form's frame;
     * their selector numbers pick a case in InternetCheckerFrame.apply0.
     */
    static ModuleMethod nullValueThunk;
    static ModuleMethod button1ReplThunk;
    static ModuleMethod noInternetThunk;
    static ModuleMethod webViewerReplThunk;
    static ModuleMethod webViewerThunk;
    static ModuleMethod lottieReplThunk;
    static ModuleMethod lottieThunk;
    static ModuleMethod space1ReplThunk;
    static ModuleMethod space1Thunk;
    static ModuleMethod button1Thunk;
    /**
     * The symbols below are matched by identity as keys of the form and global environments, so
     * they must be the interned instances created in the static block.
     */
    static final SimpleSymbol lookupHandlerSymbol;
    static final SimpleSymbol dispatchGenericEventSymbol;
    static final SimpleSymbol dispatchEventSymbol;
    static final SimpleSymbol sendErrorSymbol;
    static final SimpleSymbol addToFormDoAfterCreationSymbol;
    static final SimpleSymbol addToGlobalVarsSymbol;
    static final SimpleSymbol addToComponentsSymbol;
    static final SimpleSymbol addToEventsSymbol;
    static final SimpleSymbol addToGlobalVarEnvironmentSymbol;
    static final SimpleSymbol isBoundInFormEnvironmentSymbol;
    static final SimpleSymbol lookupInFormEnvironmentSymbol;
    static final SimpleSymbol addToFormEnvironmentSymbol;
    static final SimpleSymbol androidLogFormSymbol;
    static final SimpleSymbol getSimpleNameSymbol;
    static final FString notifierTypeName;
    static final FString notifierReplTypeName;
    static final FString networkTypeName;
    static final FString networkReplTypeName;
    static final FString taifunToolsTypeName;
    static final SimpleSymbol taifunTools1Symbol;
    static final FString taifunToolsReplTypeName;
    static final SimpleSymbol clickSymbol;
    static final SimpleSymbol button1ClickSymbol;
    static final SimpleSymbol textSymbol;
    static final SimpleSymbol showAlertSymbol;
    static final PairWithPosition showAlertLocation;
    static final SimpleSymbol notifier1Symbol;
    static final SimpleSymbol isConnectedSymbol;
    static final PairWithPosition openScreenLocation;
    static final SimpleSymbol network1Symbol;
    static final FString buttonTypeName;
    static final SimpleSymbol textPropertySymbol;
    static final SimpleSymbol fontSizeSymbol;
    static final IntNum backgroundColorValue;
    static final SimpleSymbol backgroundColorSymbol;
    static final SimpleSymbol button1Symbol;
    static final FString buttonReplTypeName;
    static final FString spaceViewTypeName;
    static final IntNum thirtyValue;
    static final SimpleSymbol space1Symbol;
    static final FString spaceViewReplTypeName;
    static final FString lottieTypeName;
    static final SimpleSymbol sourceSymbol;
    static final SimpleSymbol lottie1Symbol;
    static final FString lottieReplTypeName;
    static final FString webViewerTypeName;
    static final SimpleSymbol zoomEnabledSymbol;
    static final SimpleSymbol zoomDisplaySymbol;
    static final SimpleSymbol booleanSymbol;
    static final SimpleSymbol scrollbarSymbol;
    static final IntNum minusTwoValue;
    static final SimpleSymbol widthSymbol;
    static final IntNum oneValue;
    static final SimpleSymbol heightSymbol;
    static final SimpleSymbol webViewer1Symbol;
    static final FString webViewerReplTypeName;
    static final SimpleSymbol initializeSymbol;
    static final SimpleSymbol initializeHandlerSymbol;
    static final SimpleSymbol titleSymbol;
    static final SimpleSymbol receiveSharedTextSymbol;
    static final IntNum primaryColorDarkValue;
    static final SimpleSymbol primaryColorDarkSymbol;
    static final IntNum primaryColorValue;
    static final SimpleSymbol primaryColorSymbol;
    static final SimpleSymbol appNameSymbol;
    static final SimpleSymbol appIdSymbol;
    static final IntNum alignVerticalValue;
    static final SimpleSymbol alignVerticalSymbol;
    static final SimpleSymbol numberSymbol;
    static final IntNum alignHorizontalValue;
    static final SimpleSymbol alignHorizontalSymbol;
    static final SimpleSymbol nullValueSymbol;
    static final SimpleSymbol getMessageSymbol;
    static final SimpleSymbol formSymbol;
    /**
     * Per-form state shared by run(CallContext) and $define: the four pending lists are filled by
     * the first and drained by the second, and the two environments map symbols to components,
     * handlers and global values.
     */
    public Boolean $Stdebug$Mnform$St;
    public Symbol form$Mnname$Mnsymbol;
    /**
     * Each entry is the list (container type name thunk), newest first because addToComponents
     * prepends; $define reverses it so components are built in declaration order.
     */
    public LList components$Mnto$Mncreate;
    /**
     * Pairs of (component . event), newest first; $define walks them without reversing.
     */
    public LList events$Mnto$Mnregister;
    /**
     * Each entry is (name thunk); $define calls each thunk once and stores the result in the
     * global-var environment.
     */
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * Promises or thunks forced by $define after every component has been constructed.
     */
    public LList form$Mndo$Mnafter$Mncreation;
    public Environment form$Mnenvironment;
    public Environment global$Mnvar$Mnenvironment;
    /**
     * $define fills these through SlotSet using the component symbol as the field name, so each
     * field name must match its symbol's text exactly, for example Web_Viewer1.
     */
    public Button Button1;
    public KodularLottie Lottie1;
    public Network Network1;
    public Notifier Notifier1;
    public SpaceView Space1;
    public TaifunTools TaifunTools1;
    public WebViewer Web_Viewer1;
    /**
     * Callable handles to the methods below; each carries the selector number that
     * InternetCheckerFrame switches on to reach the real method.
     */
    public final ModuleMethod android$Mnlog$Mnform;
    public final ModuleMethod add$Mnto$Mncomponents;
    public final ModuleMethod add$Mnto$Mnevents;
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    public final ModuleMethod Button1$Click;
    public final ModuleMethod $define;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod dispatchGenericEvent;
    public final ModuleMethod get$Mnsimple$Mnname;
    public final ModuleMethod InternetChecker$Initialize;
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod process$Mnexception;
    public final ModuleMethod send$Mnerror;

    static 
    {
      nullValueThunk = null;
      button1ReplThunk = null;
      noInternetThunk = null;
      webViewerReplThunk = null;
      webViewerThunk = null;
      lottieReplThunk = null;
      lottieThunk = null;
      space1ReplThunk = null;
      space1Thunk = null;
      button1Thunk = null;
      try
      {
        // readResolve swaps each new SimpleSymbol for the shared interned one, so a symbol made
        // here and one made later from the same string by string->symbol are the same object;
        // dispatchEvent's environment lookups depend on that.
        lookupHandlerSymbol = (SimpleSymbol)(new SimpleSymbol("lookup-handler")).readResolve();
        dispatchGenericEventSymbol = (SimpleSymbol)(new SimpleSymbol("dispatchGenericEvent")).readResolve();
        dispatchEventSymbol = (SimpleSymbol)(new SimpleSymbol("dispatchEvent")).readResolve();
        sendErrorSymbol = (SimpleSymbol)(new SimpleSymbol("send-error")).readResolve();
        addToFormDoAfterCreationSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-form-do-after-creation")).readResolve();
        addToGlobalVarsSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-global-vars")).readResolve();
        addToComponentsSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-components")).readResolve();
        addToEventsSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-events")).readResolve();
        addToGlobalVarEnvironmentSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-global-var-environment")).readResolve();
        isBoundInFormEnvironmentSymbol = (SimpleSymbol)(new SimpleSymbol("is-bound-in-form-environment")).readResolve();
        lookupInFormEnvironmentSymbol = (SimpleSymbol)(new SimpleSymbol("lookup-in-form-environment")).readResolve();
        addToFormEnvironmentSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-form-environment")).readResolve();
        androidLogFormSymbol = (SimpleSymbol)(new SimpleSymbol("android-log-form")).readResolve();
        getSimpleNameSymbol = (SimpleSymbol)(new SimpleSymbol("get-simple-name")).readResolve();
        // Type names are full class names; each appears twice because the REPL path and the queued
        // path take separate copies.
        notifierTypeName = new FString("com.google.appinventor.components.runtime.Notifier");
        notifierReplTypeName = new FString("com.google.appinventor.components.runtime.Notifier");
        networkTypeName = new FString("com.google.appinventor.components.runtime.Network");
        networkReplTypeName = new FString("com.google.appinventor.components.runtime.Network");
        taifunToolsTypeName = new FString("com.puravidaapps.TaifunTools");
        taifunTools1Symbol = (SimpleSymbol)(new SimpleSymbol("TaifunTools1")).readResolve();
        taifunToolsReplTypeName = new FString("com.puravidaapps.TaifunTools");
        clickSymbol = (SimpleSymbol)(new SimpleSymbol("Click")).readResolve();
        button1ClickSymbol = (SimpleSymbol)(new SimpleSymbol("Button1$Click")).readResolve();
        textSymbol = (SimpleSymbol)(new SimpleSymbol("text")).readResolve();
        // A one-element list holding the text symbol, tagged with a source position; Button1$Click
        // passes it as the type list for ShowAlert's single text argument.
        showAlertLocation = PairWithPosition.make(textSymbol, LList.Empty, "/tmp/1604401090985_0.6712759527444927-0/youngandroidproject/../src/io/zaldatec/exampleuser/vidkm/InternetChecker.yail", 274721);
        showAlertSymbol = (SimpleSymbol)(new SimpleSymbol("ShowAlert")).readResolve();
        notifier1Symbol = (SimpleSymbol)(new SimpleSymbol("Notifier1")).readResolve();
        // Same shape as showAlertLocation, passed as the type list for the one screen-name
        // argument when opening another screen.
        openScreenLocation = PairWithPosition.make(textSymbol, LList.Empty, "/tmp/1604401090985_0.6712759527444927-0/youngandroidproject/../src/io/zaldatec/exampleuser/vidkm/InternetChecker.yail", 274595);
        isConnectedSymbol = (SimpleSymbol)(new SimpleSymbol("IsConnected")).readResolve();
        network1Symbol = (SimpleSymbol)(new SimpleSymbol("Network1")).readResolve();
        buttonTypeName = new FString("com.google.appinventor.components.runtime.Button");
        textPropertySymbol = (SimpleSymbol)(new SimpleSymbol("Text")).readResolve();
        fontSizeSymbol = (SimpleSymbol)(new SimpleSymbol("FontSize")).readResolve();
        int backgroundColorWords[] = new int[2];
        backgroundColorWords[0] = -6543440;
        backgroundColorValue = IntNum.make(backgroundColorWords);
        backgroundColorSymbol = (SimpleSymbol)(new SimpleSymbol("BackgroundColor")).readResolve();
        button1Symbol = (SimpleSymbol)(new SimpleSymbol("Button1")).readResolve();
        buttonReplTypeName = new FString("com.google.appinventor.components.runtime.Button");
        spaceViewTypeName = new FString("com.google.appinventor.components.runtime.SpaceView");
        // Shared by Space1's height and Button1's font size.
        thirtyValue = IntNum.make(30);
        space1Symbol = (SimpleSymbol)(new SimpleSymbol("Space1")).readResolve();
        spaceViewReplTypeName = new FString("com.google.appinventor.components.runtime.SpaceView");
        lottieTypeName = new FString("com.google.appinventor.components.runtime.KodularLottie");
        sourceSymbol = (SimpleSymbol)(new SimpleSymbol("Source")).readResolve();
        lottie1Symbol = (SimpleSymbol)(new SimpleSymbol("Lottie1")).readResolve();
        lottieReplTypeName = new FString("com.google.appinventor.components.runtime.KodularLottie");
        webViewerTypeName = new FString("com.google.appinventor.components.runtime.WebViewer");
        zoomEnabledSymbol = (SimpleSymbol)(new SimpleSymbol("ZoomEnabled")).readResolve();
        zoomDisplaySymbol = (SimpleSymbol)(new SimpleSymbol("ZoomDisplay")).readResolve();
        booleanSymbol = (SimpleSymbol)(new SimpleSymbol("boolean")).readResolve();
        scrollbarSymbol = (SimpleSymbol)(new SimpleSymbol("Scrollbar")).readResolve();
        minusTwoValue = IntNum.make(-2);
        widthSymbol = (SimpleSymbol)(new SimpleSymbol("Width")).readResolve();
        oneValue = IntNum.make(1);
        heightSymbol = (SimpleSymbol)(new SimpleSymbol("Height")).readResolve();
        webViewer1Symbol = (SimpleSymbol)(new SimpleSymbol("Web_Viewer1")).readResolve();
        webViewerReplTypeName = new FString("com.google.appinventor.components.runtime.WebViewer");
        initializeSymbol = (SimpleSymbol)(new SimpleSymbol("Initialize")).readResolve();
        initializeHandlerSymbol = (SimpleSymbol)(new SimpleSymbol("InternetChecker$Initialize")).readResolve();
        titleSymbol = (SimpleSymbol)(new SimpleSymbol("Title")).readResolve();
        receiveSharedTextSymbol = (SimpleSymbol)(new SimpleSymbol("ReceiveSharedText")).readResolve();
        int primaryColorDarkWords[] = new int[2];
        primaryColorDarkWords[0] = -16777216;
        primaryColorDarkValue = IntNum.make(primaryColorDarkWords);
        primaryColorDarkSymbol = (SimpleSymbol)(new SimpleSymbol("PrimaryColorDark")).readResolve();
        int primaryColorWords[] = new int[2];
        primaryColorWords[0] = -16777216;
        primaryColorValue = IntNum.make(primaryColorWords);
        primaryColorSymbol = (SimpleSymbol)(new SimpleSymbol("PrimaryColor")).readResolve();
        appNameSymbol = (SimpleSymbol)(new SimpleSymbol("AppName")).readResolve();
        appIdSymbol = (SimpleSymbol)(new SimpleSymbol("AppId")).readResolve();
        alignVerticalValue = IntNum.make(2);
        alignVerticalSymbol = (SimpleSymbol)(new SimpleSymbol("AlignVertical")).readResolve();
        numberSymbol = (SimpleSymbol)(new SimpleSymbol("number")).readResolve();
        alignHorizontalValue = IntNum.make(3);
        alignHorizontalSymbol = (SimpleSymbol)(new SimpleSymbol("AlignHorizontal")).readResolve();
        // Names the global variable that $define fills with returnNull's result;
        // InternetChecker$Initialize reads it back.
        nullValueSymbol = (SimpleSymbol)(new SimpleSymbol("*the-null-value*")).readResolve();
        getMessageSymbol = (SimpleSymbol)(new SimpleSymbol("getMessage")).readResolve();
        formSymbol = (SimpleSymbol)(new SimpleSymbol("InternetChecker")).readResolve();
      }
      catch (Throwable throwable)
      {
        // Any failure while building the constants is rethrown unchanged, so class initialization
        // fails instead of leaving symbols null.
        throw rethrow(throwable);
      }
    }

    public InternetChecker()
    {
      // Registers this instance with Kawa's module registry before any method handle is built.
      ModuleInfo.register(this);
      // Every ModuleMethod below dispatches through this frame, which needs the back-reference to
      // reach instance methods such as Button1$Click and $define.
      InternetCheckerFrame frame = new InternetCheckerFrame();
      frame.form = this;

      // The second argument is the selector that InternetCheckerFrame switches on; for example
      // selector 3 reaches apply2 and then addToFormEnvironment.
      get$Mnsimple$Mnname = new ModuleMethod(frame, 1, getSimpleNameSymbol, 4097);
      android$Mnlog$Mnform = new ModuleMethod(frame, 2, androidLogFormSymbol, 4097);
      add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 3, addToFormEnvironmentSymbol, 8194);
      lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 4, lookupInFormEnvironmentSymbol, 8193);
      is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 6, isBoundInFormEnvironmentSymbol, 4097);
      add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 7, addToGlobalVarEnvironmentSymbol, 8194);
      add$Mnto$Mnevents = new ModuleMethod(frame, 8, addToEventsSymbol, 8194);
      add$Mnto$Mncomponents = new ModuleMethod(frame, 9, addToComponentsSymbol, 16388);
      add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 10, addToGlobalVarsSymbol, 8194);
      add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 11, addToFormDoAfterCreationSymbol, 4097);
      send$Mnerror = new ModuleMethod(frame, 12, sendErrorSymbol, 4097);
      process$Mnexception = new ModuleMethod(frame, 13, "process-exception", 4097);
      dispatchEvent = new ModuleMethod(frame, 14, dispatchEventSymbol, 16388);
      dispatchGenericEvent = new ModuleMethod(frame, 15, dispatchGenericEventSymbol, 16388);
      lookup$Mnhandler = new ModuleMethod(frame, 16, lookupHandlerSymbol, 8194);
      // Selector 17 runs returnNull; $define registers this method as the value thunk of the null
      // global.
      ModuleMethod nullValueMethod = new ModuleMethod(frame, 17, null, 0);
      nullValueMethod.setProperty("source-location", "/tmp/runtime7627708777712713305.scm:615");
      nullValueThunk = nullValueMethod;
      $define = new ModuleMethod(frame, 18, "$define", 0);
      // Selectors 19 to 29 are zero-argument thunks routed through apply0: 19 applies the screen
      // properties, 20 and 29 are the two event handlers, and 21 to 28 set component properties,
      // odd numbers being the REPL variants.
      noInternetThunk = new ModuleMethod(frame, 19, null, 0);
      InternetChecker$Initialize = new ModuleMethod(frame, 20, initializeHandlerSymbol, 0);
      webViewerReplThunk = new ModuleMethod(frame, 21, null, 0);
      webViewerThunk = new ModuleMethod(frame, 22, null, 0);
      lottieReplThunk = new ModuleMethod(frame, 23, null, 0);
      lottieThunk = new ModuleMethod(frame, 24, null, 0);
      space1ReplThunk = new ModuleMethod(frame, 25, null, 0);
      space1Thunk = new ModuleMethod(frame, 26, null, 0);
      button1ReplThunk = new ModuleMethod(frame, 27, null, 0);
      button1Thunk = new ModuleMethod(frame, 28, null, 0);
      Button1$Click = new ModuleMethod(frame, 29, button1ClickSymbol, 0);
    }

    public final void run(CallContext context)
    {
      // In REPL mode setter results are written to this consumer; the no-argument run() installs
      // VoidConsumer first, so those results are discarded there.
      Consumer result = context.consumer;
      runtime.$instance.run();
      $Stdebug$Mnform$St = Boolean.FALSE;
      // The form environment is named after the form symbol, InternetChecker, and the global one
      // after it with -global-vars appended, giving InternetChecker-global-vars.
      form$Mnenvironment = Environment.make(misc.symbol$To$String(formSymbol));
      Object nameParts[] = new Object[2];
      nameParts[0] = misc.symbol$To$String(formSymbol);
      nameParts[1] = "-global-vars";
      FString globalVarsName = strings.stringAppend(nameParts);
      global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
      // Stays null until $define has finished calling run().
      InternetChecker = null;
      form$Mnname$Mnsymbol = formSymbol;
      // Resetting the four lists makes a repeated call start from empty rather than queue every
      // component a second time.
      events$Mnto$Mnregister = LList.Empty;
      components$Mnto$Mncreate = LList.Empty;
      global$Mnvars$Mnto$Mncreate = LList.Empty;
      form$Mndo$Mnafter$Mncreation = LList.Empty;
      runtime.$instance.run();
      // In REPL mode the screen properties take effect at once; otherwise the same settings are
      // wrapped in a promise of selector 19 and applied only when $define forces post-creation
      // work, after every component exists.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      {
        runtime.setAndCoerceProperty$Ex(formSymbol, alignHorizontalSymbol, alignHorizontalValue, numberSymbol);
        runtime.setAndCoerceProperty$Ex(formSymbol, alignVerticalSymbol, alignVerticalValue, numberSymbol);
        runtime.setAndCoerceProperty$Ex(formSymbol, appIdSymbol, "YOUR_APP_ID", textSymbol);
        runtime.setAndCoerceProperty$Ex(formSymbol, appNameSymbol, "Videostatus", textSymbol);
        runtime.setAndCoerceProperty$Ex(formSymbol, primaryColorSymbol, primaryColorValue, numberSymbol);
        runtime.setAndCoerceProperty$Ex(formSymbol, primaryColorDarkSymbol, primaryColorDarkValue, numberSymbol);
        runtime.setAndCoerceProperty$Ex(formSymbol, receiveSharedTextSymbol, "none", textSymbol);
        // Only the title setter's result reaches the consumer; the earlier setters' results are
        // dropped.
        Values.writeValues(runtime.setAndCoerceProperty$Ex(formSymbol, titleSymbol, "No Internet", textSymbol), result);
      } else
      {
        addToFormDoAfterCreation(new Promise(noInternetThunk));
      }
      // Handlers are bound under symbols such as InternetChecker$Initialize, which lookupHandler
      // rebuilds from the component and event strings when an event fires.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
        runtime.addToCurrentFormEnvironment(initializeHandlerSymbol, InternetChecker$Initialize);
      else
        addToFormEnvironment(initializeHandlerSymbol, InternetChecker$Initialize);
      // Outside the REPL, registration is deferred to $define, which delegates events only after
      // binding the form under its own symbol.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
        EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "InternetChecker", "Initialize");
      else
        addToEvents(formSymbol, initializeSymbol);
      // Every component follows the same pattern: clear its field, then either create it now
      // through the REPL with the REPL thunk, or queue a descriptor whose last element is the
      // property thunk $define runs after construction.
      Web_Viewer1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
        Values.writeValues(runtime.addComponentWithinRepl(formSymbol, webViewerReplTypeName, webViewer1Symbol, webViewerReplThunk), result);
      else
        addToComponents(formSymbol, webViewerTypeName, webViewer1Symbol, webViewerThunk);
      Lottie1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
        Values.writeValues(runtime.addComponentWithinRepl(formSymbol, lottieReplTypeName, lottie1Symbol, lottieReplThunk), result);
      else
        addToComponents(formSymbol, lottieTypeName, lottie1Symbol, lottieThunk);
      Space1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
        Values.writeValues(runtime.addComponentWithinRepl(formSymbol, spaceViewReplTypeName, space1Symbol, space1ReplThunk), result);
      else
        addToComponents(formSymbol, spaceViewTypeName, space1Symbol, space1Thunk);
      Button1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
        Values.writeValues(runtime.addComponentWithinRepl(formSymbol, buttonReplTypeName, button1Symbol, button1ReplThunk), result);
      else
        addToComponents(formSymbol, buttonTypeName, button1Symbol, button1Thunk);
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
        runtime.addToCurrentFormEnvironment(button1ClickSymbol, Button1$Click);
      else
        addToFormEnvironment(button1ClickSymbol, Button1$Click);
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
        EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button1", "Click");
      else
        addToEvents(button1Symbol, clickSymbol);
      // These three components pass Boolean.FALSE as their thunk, which $define treats as having
      // no properties to set.
      TaifunTools1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
        Values.writeValues(runtime.addComponentWithinRepl(formSymbol, taifunToolsReplTypeName, taifunTools1Symbol, Boolean.FALSE), result);
      else
        addToComponents(formSymbol, taifunToolsTypeName, taifunTools1Symbol, Boolean.FALSE);
      Network1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
        Values.writeValues(runtime.addComponentWithinRepl(formSymbol, networkReplTypeName, network1Symbol, Boolean.FALSE), result);
      else
        addToComponents(formSymbol, networkTypeName, network1Symbol, Boolean.FALSE);
      Notifier1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
        Values.writeValues(runtime.addComponentWithinRepl(formSymbol, notifierReplTypeName, notifier1Symbol, Boolean.FALSE), result);
      else
        addToComponents(formSymbol, notifierTypeName, notifier1Symbol, Boolean.FALSE);
      // Called last, once every handler binding, event registration and component descriptor above
      // is recorded.
      runtime.initRuntime();
    }

    /**
     * Concatenates the names of its symbol arguments into one symbol, e.g. Button1 and $Click give
     * Button1$Click. Names are prepended while walking, so the list is reversed in place before
     * string-append restores argument order; a non-symbol argument raises WrongType naming
     * symbol->string.
     */
    public static SimpleSymbol symbolAppend(Object symbolArgs[])
    {
      try
      {
        LList symbols = LList.makeList(symbolArgs, 0);
        LList names = LList.Empty;
        Object rest = symbols;
        while (rest != LList.Empty)
        {
          Pair pair;
          try
          {
            pair = (Pair)rest;
          }
          catch (ClassCastException classCastException)
          {
            throw new WrongType(classCastException, "arg0", -2, rest);
          }
          rest = pair.getCdr();
          Object element = pair.getCar();
          Symbol symbol;
          try
          {
            symbol = (Symbol)element;
          }
          catch (ClassCastException classCastException)
          {
            throw new WrongType(classCastException, "symbol->string", 1, element);
          }
          names = Pair.make(misc.symbol$To$String(symbol), names);
        }

        Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
        CharSequence sequence;
        try
        {
          sequence = (CharSequence)appended;
        }
        catch (ClassCastException classCastException)
        {
          throw new WrongType(classCastException, "string->symbol", 1, appended);
        }
        return misc.string$To$Symbol(sequence);
      }
      catch (Throwable throwable)
      {
        throw rethrow(throwable);
      }
    }

    /**
     * Value thunk for the null global; $define stores its null result under *the-null-value*.
     */
    static Object returnNull()
    {
      return null;
    }

    /**
     * Post-creation step for the non-REPL path: sets the same eight screen properties that
     * run(CallContext) sets directly in REPL mode, and its value is the result of the last setter,
     * the title.
     */
    static Object applyNoInternetProperties()
    {
      runtime.setAndCoerceProperty$Ex(formSymbol, alignHorizontalSymbol, alignHorizontalValue, numberSymbol);
      runtime.setAndCoerceProperty$Ex(formSymbol, alignVerticalSymbol, alignVerticalValue, numberSymbol);
      runtime.setAndCoerceProperty$Ex(formSymbol, appIdSymbol, "YOUR_APP_ID", textSymbol);
      runtime.setAndCoerceProperty$Ex(formSymbol, appNameSymbol, "Videostatus", textSymbol);
      runtime.setAndCoerceProperty$Ex(formSymbol, primaryColorSymbol, primaryColorValue, numberSymbol);
      runtime.setAndCoerceProperty$Ex(formSymbol, primaryColorDarkSymbol, primaryColorDarkValue, numberSymbol);
      runtime.setAndCoerceProperty$Ex(formSymbol, receiveSharedTextSymbol, "none", textSymbol);
      return runtime.setAndCoerceProperty$Ex(formSymbol, titleSymbol, "No Internet", textSymbol);
    }

    /**
     * Thunk handed to addComponentWithinRepl; it sets the same five properties as
     * configureWebViewer, with the scrollbar and both zoom options turned off.
     */
    static Object configureWebViewerFromRepl()
    {
      runtime.setAndCoerceProperty$Ex(webViewer1Symbol, heightSymbol, oneValue, numberSymbol);
      runtime.setAndCoerceProperty$Ex(webViewer1Symbol, widthSymbol, minusTwoValue, numberSymbol);
      runtime.setAndCoerceProperty$Ex(webViewer1Symbol, scrollbarSymbol, Boolean.FALSE, booleanSymbol);
      runtime.setAndCoerceProperty$Ex(webViewer1Symbol, zoomDisplaySymbol, Boolean.FALSE, booleanSymbol);
      return runtime.setAndCoerceProperty$Ex(webViewer1Symbol, zoomEnabledSymbol, Boolean.FALSE, booleanSymbol);
    }

    /**
     * Queued in the Web_Viewer1 descriptor and run by $define after all components are
     * constructed, so each setter can find the component by its symbol.
     */
    static Object configureWebViewer()
    {
      runtime.setAndCoerceProperty$Ex(webViewer1Symbol, heightSymbol, oneValue, numberSymbol);
      runtime.setAndCoerceProperty$Ex(webViewer1Symbol, widthSymbol, minusTwoValue, numberSymbol);
      runtime.setAndCoerceProperty$Ex(webViewer1Symbol, scrollbarSymbol, Boolean.FALSE, booleanSymbol);
      runtime.setAndCoerceProperty$Ex(webViewer1Symbol, zoomDisplaySymbol, Boolean.FALSE, booleanSymbol);
      return runtime.setAndCoerceProperty$Ex(webViewer1Symbol, zoomEnabledSymbol, Boolean.FALSE, booleanSymbol);
    }

    /**
     * REPL counterpart of configureLottie, with identical settings.
     */
    static Object configureLottieFromRepl()
    {
      runtime.setAndCoerceProperty$Ex(lottie1Symbol, heightSymbol, minusTwoValue, numberSymbol);
      runtime.setAndCoerceProperty$Ex(lottie1Symbol, widthSymbol, minusTwoValue, numberSymbol);
      return runtime.setAndCoerceProperty$Ex(lottie1Symbol, sourceSymbol, "1408-network-lost.json", textSymbol);
    }

    /**
     * Sets Lottie1's height and width and points its Source at a JSON animation file named by the
     * string; the value is the Source setter's result.
     */
    static Object configureLottie()
    {
      runtime.setAndCoerceProperty$Ex(lottie1Symbol, heightSymbol, minusTwoValue, numberSymbol);
      runtime.setAndCoerceProperty$Ex(lottie1Symbol, widthSymbol, minusTwoValue, numberSymbol);
      return runtime.setAndCoerceProperty$Ex(lottie1Symbol, sourceSymbol, "1408-network-lost.json", textSymbol);
    }

    /**
     * REPL counterpart of configureSpaceView.
     */
    static Object configureSpaceViewFromRepl()
    {
      return runtime.setAndCoerceProperty$Ex(space1Symbol, heightSymbol, thirtyValue, numberSymbol);
    }

    /**
     * Sets only Space1's height, to 30, leaving its other properties at their defaults.
     */
    static Object configureSpaceView()
    {
      return runtime.setAndCoerceProperty$Ex(space1Symbol, heightSymbol, thirtyValue, numberSymbol);
    }

    /**
     * REPL counterpart of configureButton1, with identical settings.
     */
    static Object configureButton1FromRepl()
    {
      runtime.setAndCoerceProperty$Ex(button1Symbol, backgroundColorSymbol, backgroundColorValue, numberSymbol);
      runtime.setAndCoerceProperty$Ex(button1Symbol, fontSizeSymbol, thirtyValue, numberSymbol);
      return runtime.setAndCoerceProperty$Ex(button1Symbol, textPropertySymbol, "Try Again", textSymbol);
    }

    /**
     * Styles Button1 as the retry control: background color, font size 30 and the label Try Again.
     */
    static Object configureButton1()
    {
      runtime.setAndCoerceProperty$Ex(button1Symbol, backgroundColorSymbol, backgroundColorValue, numberSymbol);
      runtime.setAndCoerceProperty$Ex(button1Symbol, fontSizeSymbol, thirtyValue, numberSymbol);
      return runtime.setAndCoerceProperty$Ex(button1Symbol, textPropertySymbol, "Try Again", textSymbol);
    }

    /**
     * Screen Initialize handler, reached through selector 20. It marks this form as current and
     * reads the null global, falling back to the runtime's null value when that global is unbound;
     * it does nothing else.
     */
    public Object InternetChecker$Initialize()
    {
      runtime.setThisForm();
      return runtime.lookupGlobalVarInCurrentFormEnvironment(nullValueSymbol, runtime.$Stthe$Mnnull$Mnvalue$St);
    }

    /**
     * Click handler bound under Button1$Click. IsConnected is compared only against Boolean.FALSE,
     * so any other result counts as connected and opens Screen1; when it is FALSE, Notifier1 shows
     * No network found and the screen stays open.
     */
    public Object Button1$Click()
      throws Throwable
    {
      runtime.setThisForm();
      if (runtime.callComponentMethod(network1Symbol, isConnectedSymbol, LList.Empty, LList.Empty) == Boolean.FALSE)
        return runtime.callComponentMethod(notifier1Symbol, showAlertSymbol, LList.list1("No network found"), showAlertLocation);
      else
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen1"), openScreenLocation, "open another screen");
    }

    /**
     * Returns the bare class name, e.g. Button for Button1; dispatchGenericEvent uses it to build
     * handler names.
     */
    public String getSimpleName(Object object)
    {
      Class<?> objectClass = object.getClass();
      return objectClass.getSimpleName();
    }

    /**
     * Discards the message; callers still format the text before calling it.
     */
    public void androidLogForm(Object message)
    {
    }

    /**
     * Binds or rebinds the name; a second call with the same symbol replaces the earlier value.
     */
    public void addToFormEnvironment(Symbol name, Object object)
    {
      Object formatArgs[] = new Object[4];
      formatArgs[0] = "Adding ~A to env ~A with value ~A";
      formatArgs[1] = name;
      formatArgs[2] = form$Mnenvironment;
      formatArgs[3] = object;
      androidLogForm(Format.formatToString(0, formatArgs));
      form$Mnenvironment.put(name, object);
    }

    /**
     * Returns defaultValue when the form environment has not been created yet or the name is
     * unbound, so callers can test for absence without catching an exception.
     */
    public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
    {
      boolean found = form$Mnenvironment != null;
      if (found)
        found = form$Mnenvironment.isBound(name);
      if (found)
        return form$Mnenvironment.get(name);
      else
        return defaultValue;
    }

    /**
     * Uses Boolean.FALSE as the absence marker, which dispatchGenericEvent compares against.
     */
    public Object lookupInFormEnvironment(Symbol name)
    {
      return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    /**
     * Unlike lookupInFormEnvironment, this reads form$Mnenvironment with no null check, so it
     * requires run(CallContext) to have created the environment first.
     */
    public boolean isBoundInFormEnvironment(Symbol name)
    {
      return form$Mnenvironment.isBound(name);
    }

    /**
     * Same as addToFormEnvironment, but writes to the global-var environment.
     */
    public void addToGlobalVarEnvironment(Symbol name, Object object)
    {
      Object formatArgs[] = new Object[4];
      formatArgs[0] = "Adding ~A to env ~A with value ~A";
      formatArgs[1] = name;
      formatArgs[2] = global$Mnvar$Mnenvironment;
      formatArgs[3] = object;
      androidLogForm(Format.formatToString(0, formatArgs));
      global$Mnvar$Mnenvironment.put(name, object);
    }

    /**
     * Prepends a (component . event) pair; since $define walks the list as it stands, this screen
     * registers Button1/Click before InternetChecker/Initialize.
     */
    public void addToEvents(Object componentName, Object eventName)
    {
      events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
    }

    /**
     * Prepends a four-element descriptor whose order $define relies on: container symbol,
     * component class name, component symbol, then property thunk or FALSE.
     */
    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk)
    {
      LList descriptor = LList.list4(containerName, componentType, componentName, initThunk);
      components$Mnto$Mncreate = lists.cons(descriptor, components$Mnto$Mncreate);
    }

    /**
     * Prepends a (name thunk) entry; $define reverses the list so thunks run in the order they
     * were added.
     */
    public void addToGlobalVars(Object var, Object valueThunk)
    {
      LList entry = LList.list2(var, valueThunk);
      global$Mnvars$Mnto$Mncreate = lists.cons(entry, global$Mnvars$Mnto$Mncreate);
    }

    /**
     * Prepends; $define reverses the list before forcing so items run in the order they were
     * added.
     */
    public void addToFormDoAfterCreation(Object thunk)
    {
      form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
    }

    /**
     * Forwards the error's text to RetValManager; a null error is sent as a null message instead
     * of being dereferenced.
     */
    public void sendError(Object error)
    {
      String message;
      if (error == null)
        message = null;
      else
        message = error.toString();
      RetValManager.sendError(message);
    }

    /**
     * Reads the message through a dynamic getMessage lookup, so any object with that method works,
     * not only Throwables. The error type comes from YailRuntimeError when the exception is one,
     * otherwise Runtime Error, and the alert's button text is End Application. Failures inside are
     * rethrown unchanged.
     */
    public void processException(Object exception)
    {
      try
      {
        Object messageGetter = GetNamedPart.getNamedPart.apply2(exception, getMessageSymbol);
        Object messageValue = Scheme.applyToArgs.apply1(messageGetter);
        String message;
        if (messageValue == null)
          message = null;
        else
          message = messageValue.toString();
        String errorType;
        if (!(exception instanceof YailRuntimeError))
          errorType = "Runtime Error";
        else
          errorType = ((YailRuntimeError)exception).getErrorType();
        RuntimeErrorAlert.alert(this, message, errorType, "End Application");
      }
      catch (Throwable throwable)
      {
        throw rethrow(throwable);
      }
    }

    /**
     * Returns true only when the handler ran without throwing. The registered name must be bound
     * to the very component that fired, compared by identity; for example Button1 must be bound to
     * this.Button1.
     */
    @Override
    public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object args[])
    {
      // string->symbol yields the interned symbol, so it matches the one run(CallContext) and
      // $define bound.
      SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
      boolean handled;
      if (isBoundInFormEnvironment(registeredObject))
      {
        // The identity check means a name bound to some other object does not run the handler;
        // false is returned and delegation is left in place.
        if (lookupInFormEnvironment(registeredObject) == componentObject)
        {
          Object handler = lookupHandler(registeredComponentName, eventName);
          try
          {
            // The args array becomes the handler's argument list in its original order.
            Scheme.apply.apply2(handler, LList.makeList(args, 0));
            handled = true;
          }
          catch (PermissionException permissionException)
          {
            permissionException.printStackTrace();
            boolean isPermissionNeeded;
            // Only a PermissionNeeded event raised by the form itself goes to processException;
            // any other permission failure goes to PermissionDenied with the permission the
            // exception reports.
            if (this != componentObject)
            {
              isPermissionNeeded = false;
            } else
            {
              isPermissionNeeded = IsEqual.apply(eventName, "PermissionNeeded");
            }
            if (isPermissionNeeded)
              processException(permissionException);
            else
              PermissionDenied(componentObject, eventName, permissionException.getPermissionNeeded());
            handled = false;
          }
          catch (Throwable throwable)
          {
            // Any other failure is logged, printed and shown through processException instead of
            // propagating to the component that fired.
            androidLogForm(throwable.getMessage());
            throwable.printStackTrace();
            processException(throwable);
            handled = false;
          }
        } else
        {
          handled = false;
        }
      } else
      {
        // The name is not bound at all, so its delegation is removed before returning false.
        EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
        handled = false;
      }
      return handled;
    }

    /**
     * Handles an event for any component of a class through a handler named any$<class>$<event>,
     * e.g. any$Button$Click for Button1. When none is bound the lookup yields FALSE and nothing
     * runs. The handler receives the component, the notAlreadyHandled flag as a Boolean, then the
     * event's own arguments; errors are handled as in dispatchEvent.
     */
    @Override
    public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled, Object args[])
    {
      Object nameParts[] = new Object[4];
      nameParts[0] = "any$";
      nameParts[1] = getSimpleName(componentObject);
      nameParts[2] = "$";
      nameParts[3] = eventName;
      SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend(nameParts));
      Object handler = lookupInFormEnvironment(handlerSymbol);
      if (handler != Boolean.FALSE)
      {
        try
        {
          Scheme.apply.apply2(handler, lists.cons(componentObject, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
        }
        catch (PermissionException permissionException)
        {
          permissionException.printStackTrace();
          boolean isPermissionNeeded;
          if (this != componentObject)
          {
            isPermissionNeeded = false;
          } else
          {
            isPermissionNeeded = IsEqual.apply(eventName, "PermissionNeeded");
          }
          if (isPermissionNeeded)
            processException(permissionException);
          else
            PermissionDenied(componentObject, eventName, permissionException.getPermissionNeeded());
        }
        catch (Throwable throwable)
        {
          androidLogForm(throwable.getMessage());
          throwable.printStackTrace();
          processException(throwable);
        }
      }
    }

    /**
     * Converts both names to strings, keeping null as null, and looks up the symbol built by
     * EventDispatcher.makeFullEventName; for Button1 and Click that name must equal Button1$Click,
     * the symbol the handler was bound under. Returns FALSE when nothing is bound.
     */
    public Object lookupHandler(Object componentName, Object eventName)
    {
      String componentText;
      if (componentName == null)
        componentText = null;
      else
        componentText = componentName.toString();
      String eventText;
      if (eventName == null)
        eventText = null;
      else
        eventText = eventName.toString();
      String fullEventName = EventDispatcher.makeFullEventName(componentText, eventText);
      SimpleSymbol handlerSymbol = misc.string$To$Symbol(fullEventName);
      return lookupInFormEnvironment(handlerSymbol);
    }

    /**
     * Finishes the screen in a fixed order: run the recorded setup, bind the form under its own
     * symbol, delegate events, construct components, fill globals, force post-creation work, run
     * property thunks, then initialize components. Each step relies on the earlier ones; for
     * example, construction looks up the container under the symbol bound just before.
     */
    @Override
    public void $define()
    {
      try
      {
        // Makes Scheme the default language before run() executes the setup.
        Language.setDefaults(Scheme.getInstance());
        try
        {
          // A failure during setup is reported through processException, and the remaining steps
          // still run with whatever was recorded.
          run();
        }
        catch (Exception exception)
        {
          androidLogForm(exception.getMessage());
          processException(exception);
        }
        InternetChecker = this;
        // Must come before component construction: every descriptor names InternetChecker as its
        // container, and without this binding the lookup would return FALSE.
        addToFormEnvironment(formSymbol, this);
        Pair eventPair;
        // Walked without reversing, so on this screen Button1/Click is delegated before
        // InternetChecker/Initialize.
        for (Object rest = events$Mnto$Mnregister; rest != LList.Empty; rest = eventPair.getCdr())
        {
          try
          {
            eventPair = (Pair)rest;
          }
          catch (ClassCastException classCastException)
          {
            throw new WrongType(classCastException, "arg0", -2, rest);
          }
          Object eventInfo = eventPair.getCar();
          Object componentName = lists.car.apply1(eventInfo);
          String componentText;
          if (componentName == null)
            componentText = null;
          else
            componentText = componentName.toString();
          Object eventName = lists.cdr.apply1(eventInfo);
          String eventText;
          if (eventName == null)
            eventText = null;
          else
            eventText = eventName.toString();
          EventDispatcher.registerEventForDelegation(this, componentText, eventText);
        }

        try
        {
          // Reversed once into declaration order and reused by all three component loops below:
          // Web_Viewer1, Lottie1, Space1, Button1, TaifunTools1, Network1, Notifier1.
          LList components = lists.reverse(components$Mnto$Mncreate);
          // Added after run() has finished; run(CallContext) queues no globals itself, so on this
          // screen this is the only entry.
          addToGlobalVars(nullValueSymbol, nullValueThunk);
          Pair componentPair;
          for (Object rest = components; rest != LList.Empty; rest = componentPair.getCdr())
          {
            try
            {
              componentPair = (Pair)rest;
            }
            catch (ClassCastException classCastException)
            {
              throw new WrongType(classCastException, "arg0", -2, rest);
            }
            Object componentInfo = componentPair.getCar();
            // Descriptor positions are car container, cadr type, caddr name, cadddr thunk.
            Object componentName = lists.caddr.apply1(componentInfo);
            lists.cadddr.apply1(componentInfo);
            Object componentType = lists.cadr.apply1(componentInfo);
            Object containerName = lists.car.apply1(componentInfo);
            Symbol containerSymbol;
            try
            {
              containerSymbol = (Symbol)containerName;
            }
            catch (ClassCastException classCastException)
            {
              throw new WrongType(classCastException, "lookup-in-form-environment", 0, containerName);
            }
            Object container = lookupInFormEnvironment(containerSymbol);
            // Instantiates the named class with the container as constructor argument, stores it
            // in the field of the same name, and binds it in the form environment so property
            // setters and dispatchEvent can find it.
            Object componentObject = Invoke.make.apply2(componentType, container);
            SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
            Symbol componentSymbol;
            try
            {
              componentSymbol = (Symbol)componentName;
            }
            catch (ClassCastException classCastException)
            {
              throw new WrongType(classCastException, "add-to-form-environment", 0, componentName);
            }
            addToFormEnvironment(componentSymbol, componentObject);
          }

          LList globalVars = lists.reverse(global$Mnvars$Mnto$Mncreate);
          Pair varPair;
          for (Object rest = globalVars; rest != LList.Empty; rest = varPair.getCdr())
          {
            try
            {
              varPair = (Pair)rest;
            }
            catch (ClassCastException classCastException)
            {
              throw new WrongType(classCastException, "arg0", -2, rest);
            }
            Object varEntry = varPair.getCar();
            Object varName = lists.car.apply1(varEntry);
            Object valueThunk = lists.cadr.apply1(varEntry);
            Symbol varSymbol;
            try
            {
              varSymbol = (Symbol)varName;
            }
            catch (ClassCastException classCastException)
            {
              throw new WrongType(classCastException, "add-to-global-var-environment", 0, varName);
            }
            // Each value thunk is called now; for *the-null-value* the stored value is null.
            addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valueThunk));
          }

          Pair thunkPair;
          // Forces queued work in the order it was added; on the non-REPL path this is where the
          // screen properties get applied.
          for (Object rest = lists.reverse(form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = thunkPair.getCdr())
          {
            try
            {
              thunkPair = (Pair)rest;
            }
            catch (ClassCastException classCastException)
            {
              throw new WrongType(classCastException, "arg0", -2, rest);
            }
            misc.force(thunkPair.getCar());
          }

          // Property thunks run only after every component is built; FALSE entries, as for
          // TaifunTools1, Network1 and Notifier1, are skipped.
          Pair initPair;
          for (Object rest = components; rest != LList.Empty; rest = initPair.getCdr())
          {
            try
            {
              initPair = (Pair)rest;
            }
            catch (ClassCastException classCastException)
            {
              throw new WrongType(classCastException, "arg0", -2, rest);
            }
            Object componentInfo = initPair.getCar();
            lists.caddr.apply1(componentInfo);
            Object initThunk = lists.cadddr.apply1(componentInfo);
            if (initThunk != Boolean.FALSE)
              Scheme.applyToArgs.apply1(initThunk);
          }

          Pair initializePair;
          // Final pass: each component is read back from its field and passed to callInitialize in
          // declaration order.
          for (Object rest = components; rest != LList.Empty; rest = initializePair.getCdr())
          {
            try
            {
              initializePair = (Pair)rest;
            }
            catch (ClassCastException classCastException)
            {
              throw new WrongType(classCastException, "arg0", -2, rest);
            }
            Object componentInfo = initializePair.getCar();
            Object componentName = lists.caddr.apply1(componentInfo);
            lists.cadddr.apply1(componentInfo);
            callInitialize(SlotGet.field.apply2(this, componentName));
          }

        }
        catch (YailRuntimeError yailRuntimeError)
        {
          // Only a YailRuntimeError is shown as an alert here; any other failure reaches the outer
          // catch and is rethrown unchanged.
          processException(yailRuntimeError);
        }
      }
      catch (Throwable throwable)
      {
        throw rethrow(throwable);
      }
    }

    /**
     * Runnable entry point: runs the setup with its output sent to VoidConsumer, then hands the
     * saved consumer and any failure to ModuleBody.runCleanup.
     */
    @Override
    public void run()
    {
      CallContext context = CallContext.getInstance();
      Consumer savedConsumer = context.consumer;
      context.consumer = VoidConsumer.instance;
      Throwable failure;
      try
      {
        run(context);
        failure = null;
      }
      catch (Throwable throwable)
      {
        failure = throwable;
      }
      ModuleBody.runCleanup(context, failure, savedConsumer);
    }

    // Rethrows any throwable without wrapping it or declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
      throws T
    {
      throw (T) thrown;
    }

  }
