/*
 * Runs the video feed screen on the App Inventor runtime with Kawa Scheme. The constructor makes
 * one ModuleMethod per selector, run() records globals, procedures, components and handlers, and
 * $define() replays those records to build the screen. Home$Initialize adds two tabs, points the
 * scroll handler at the card list, and starts loadVideos and loadAd. loadVideos turns on the
 * spinner and the 15000 ms Clock3 timeout and asks Web1 for the feed; Web1$GotText decodes the
 * JSON and puts up to g$max_cards titles on the cards. A card click plays the matching url on page
 * 2 and counts the click, Clock1 shows an interstitial while that count is above zero, and a
 * failed ad load is retried through Clock2.
 */
package io.zaldatec.gorumours1999.vidkm;

import com.google.appinventor.components.runtime.AdMobBanner;
import com.google.appinventor.components.runtime.AdMobInterstitial;
import com.google.appinventor.components.runtime.BottomNavigation;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.MakeroidCardView;
import com.google.appinventor.components.runtime.Network;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.SwipeRefresh;
import com.google.appinventor.components.runtime.VerticalScrollArrangement;
import com.google.appinventor.components.runtime.VerticalScrollHandler;
import com.google.appinventor.components.runtime.ViewPager;
import com.google.appinventor.components.runtime.Web;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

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
 * The main screen: a feed of videos on cards, pulled to refresh, played on a second page, with a
 * bottom navigation that follows the pages, and ads. Built like InternetChecker: run() records the
 * screen and $define() builds it; Home$frame routes each selector to the methods here.
 */
public class Home extends Form implements Runnable
{
  /**
   * Set to null at the start of run() and to this instance only after run() returns inside
   * $define().
   */
  public static Home Home;

  /**
   * Thunks and procedures, assigned in each constructor: a newer instance replaces them. A
   * procedure has a REPL body, an app body (Method) and the thunk that gives the app body.
   */
  static ModuleMethod nullValueThunk, homePropertiesThunk, fillNextCardMethod;
  /**
   * In REPL mode run() binds these straight into the form's globals, so a procedure can be called
   * at once without waiting for $define().
   */
  static ModuleMethod showPageRepl, fillCardRepl, reportRepl, loadVideosRepl, showAdRepl, openVideoRepl, loadAdRepl, selectTabRepl, setRefreshableRepl, retryAdRepl, setLoadingRepl;
  /**
   * These carry the p$ symbol as their name, unlike the Repl and Thunk variants, whose name is
   * null; the returnXMethod helpers hand them out.
   */
  static ModuleMethod showPageMethod, fillCardMethod, reportMethod, loadVideosMethod, showAdMethod, openVideoMethod, loadAdMethod, selectTabMethod, setRefreshableMethod, retryAdMethod, setLoadingMethod;
  /**
   * In app mode addToGlobalVars queues these. $define() applies each with no arguments and stores
   * the result under the procedure's p$ symbol.
   */
  static ModuleMethod showPageThunk, fillCardThunk, reportThunk, loadVideosThunk, showAdThunk, openVideoThunk, loadAdThunk, selectTabThunk, setRefreshableThunk, retryAdThunk, setLoadingThunk;
  /**
   * These zero-argument thunks are queued for the g$ globals in app mode. In the REPL, run() calls
   * initialVideos, initialCards and the like directly instead.
   */
  static ModuleMethod videosGlobalThunk, cardsGlobalThunk, labelsGlobalThunk, indexGlobalThunk, clicksGlobalThunk, homeTitleGlobalThunk, playerTitleGlobalThunk, maxCardsGlobalThunk, adRetryMsGlobalThunk, timeoutMessageGlobalThunk;
  /**
   * In REPL mode each of these goes to addComponentWithinRepl together with its component.
   */
  static ModuleMethod homeScreenParentReplThunk, viewPager1ReplThunk, verticalScrollArrangement1ReplThunk, makeroidCardView1ReplThunk, label1ReplThunk, makeroidCardView2ReplThunk, label2ReplThunk, makeroidCardView3ReplThunk, label3ReplThunk, webViewer1ReplThunk, adMobBanner1ReplThunk, clock1ReplThunk, clock2ReplThunk, clock3ReplThunk, web1ReplThunk, adMobInterstitial1ReplThunk;
  /**
   * Each is stored as the fourth item of an addToComponents descriptor. $define() calls it only
   * after all globals and form properties are set, and skips an entry that is Boolean.FALSE.
   */
  static ModuleMethod homeScreenParentThunk, viewPager1Thunk, verticalScrollArrangement1Thunk, makeroidCardView1Thunk, label1Thunk, makeroidCardView2Thunk, label2Thunk, makeroidCardView3Thunk, label3Thunk, webViewer1Thunk, adMobBanner1Thunk, clock1Thunk, clock2Thunk, clock3Thunk, web1Thunk, adMobInterstitial1Thunk;

  // Symbols are interned, so they compare by identity with those of the same name elsewhere.
  static final SimpleSymbol
    lookupHandlerSymbol = misc.string$To$Symbol("lookup-handler"),
    dispatchGenericEventSymbol = misc.string$To$Symbol("dispatchGenericEvent"),
    dispatchEventSymbol = misc.string$To$Symbol("dispatchEvent"),
    sendErrorSymbol = misc.string$To$Symbol("send-error"),
    addToFormDoAfterCreationSymbol = misc.string$To$Symbol("add-to-form-do-after-creation"),
    addToGlobalVarsSymbol = misc.string$To$Symbol("add-to-global-vars"),
    addToComponentsSymbol = misc.string$To$Symbol("add-to-components"),
    addToEventsSymbol = misc.string$To$Symbol("add-to-events"),
    addToGlobalVarEnvironmentSymbol = misc.string$To$Symbol("add-to-global-var-environment"),
    isBoundInFormEnvironmentSymbol = misc.string$To$Symbol("is-bound-in-form-environment"),
    lookupInFormEnvironmentSymbol = misc.string$To$Symbol("lookup-in-form-environment"),
    addToFormEnvironmentSymbol = misc.string$To$Symbol("add-to-form-environment"),
    androidLogFormSymbol = misc.string$To$Symbol("android-log-form"),
    getSimpleNameSymbol = misc.string$To$Symbol("get-simple-name"),
    numberSymbol = misc.string$To$Symbol("number"),
    textSymbol = misc.string$To$Symbol("text"),
    booleanSymbol = misc.string$To$Symbol("boolean"),
    componentSymbol = misc.string$To$Symbol("component"),
    anySymbol = misc.string$To$Symbol("any"),
    listSymbol = misc.string$To$Symbol("list"),
    formSymbol = misc.string$To$Symbol("Home"),
    homeScreenParentSymbol = misc.string$To$Symbol("home_screen_parent"),
    viewPager1Symbol = misc.string$To$Symbol("View_Pager1"),
    verticalScrollArrangement1Symbol = misc.string$To$Symbol("Vertical_Scroll_Arrangement1"),
    makeroidCardView1Symbol = misc.string$To$Symbol("MakeroidCardView1"),
    label1Symbol = misc.string$To$Symbol("Label1"),
    makeroidCardView2Symbol = misc.string$To$Symbol("MakeroidCardView2"),
    label2Symbol = misc.string$To$Symbol("Label2"),
    makeroidCardView3Symbol = misc.string$To$Symbol("MakeroidCardView3"),
    label3Symbol = misc.string$To$Symbol("Label3"),
    webViewer1Symbol = misc.string$To$Symbol("Web_Viewer1"),
    bottomNavigation1Symbol = misc.string$To$Symbol("Bottom_Navigation1"),
    adMobBanner1Symbol = misc.string$To$Symbol("AdMob_Banner1"),
    clock1Symbol = misc.string$To$Symbol("Clock1"),
    clock2Symbol = misc.string$To$Symbol("Clock2"),
    clock3Symbol = misc.string$To$Symbol("Clock3"),
    verticalScrollHandler1Symbol = misc.string$To$Symbol("VerticalScrollHandler1"),
    web1Symbol = misc.string$To$Symbol("Web1"),
    network1Symbol = misc.string$To$Symbol("Network1"),
    adMobInterstitial1Symbol = misc.string$To$Symbol("AdMob_Interstitial1"),
    notifier1Symbol = misc.string$To$Symbol("Notifier1"),
    currentPageSymbol = misc.string$To$Symbol("CurrentPage"),
    titleSymbol = misc.string$To$Symbol("Title"),
    labelsGlobalSymbol = misc.string$To$Symbol("g$labels"),
    textPropertySymbol = misc.string$To$Symbol("Text"),
    cardsGlobalSymbol = misc.string$To$Symbol("g$cards"),
    visibleSymbol = misc.string$To$Symbol("Visible"),
    showAlertSymbol = misc.string$To$Symbol("ShowAlert"),
    setLoadingProcedureSymbol = misc.string$To$Symbol("p$set_loading"),
    getSymbol = misc.string$To$Symbol("Get"),
    clicksGlobalSymbol = misc.string$To$Symbol("g$clicks"),
    showInterstitialAdSymbol = misc.string$To$Symbol("ShowInterstitialAd"),
    videosGlobalSymbol = misc.string$To$Symbol("g$videos"),
    goToUrlSymbol = misc.string$To$Symbol("GoToUrl"),
    playerTitleGlobalSymbol = misc.string$To$Symbol("g$player_title"),
    showPageProcedureSymbol = misc.string$To$Symbol("p$show_page"),
    loadAdSymbol = misc.string$To$Symbol("LoadAd"),
    selectedItemSymbol = misc.string$To$Symbol("SelectedItem"),
    enabledSymbol = misc.string$To$Symbol("Enabled"),
    timerIntervalSymbol = misc.string$To$Symbol("TimerInterval"),
    timerEnabledSymbol = misc.string$To$Symbol("TimerEnabled"),
    refreshingSymbol = misc.string$To$Symbol("Refreshing"),
    homeTitleGlobalSymbol = misc.string$To$Symbol("g$home_title"),
    addItemSymbol = misc.string$To$Symbol("AddItem"),
    scrollViewSymbol = misc.string$To$Symbol("ScrollView"),
    loadVideosProcedureSymbol = misc.string$To$Symbol("p$load_videos"),
    loadAdProcedureSymbol = misc.string$To$Symbol("p$load_ad"),
    selectTabProcedureSymbol = misc.string$To$Symbol("p$select_tab"),
    showAdProcedureSymbol = misc.string$To$Symbol("p$show_ad"),
    timeoutMessageGlobalSymbol = misc.string$To$Symbol("g$timeout_message"),
    reportProcedureSymbol = misc.string$To$Symbol("p$report"),
    setRefreshableProcedureSymbol = misc.string$To$Symbol("p$set_refreshable"),
    jsonTextDecodeSymbol = misc.string$To$Symbol("JsonTextDecode"),
    indexGlobalSymbol = misc.string$To$Symbol("g$index"),
    adRetryMsGlobalSymbol = misc.string$To$Symbol("g$ad_retry_ms"),
    retryAdProcedureSymbol = misc.string$To$Symbol("p$retry_ad"),
    openVideoProcedureSymbol = misc.string$To$Symbol("p$open_video"),
    homeInitializeSymbol = misc.string$To$Symbol("Home$Initialize"),
    initializeSymbol = misc.string$To$Symbol("Initialize"),
    homeScreenParentOnRefreshSymbol = misc.string$To$Symbol("home_screen_parent$OnRefresh"),
    onRefreshSymbol = misc.string$To$Symbol("OnRefresh"),
    adMobBanner1AdLoadedSymbol = misc.string$To$Symbol("AdMob_Banner1$AdLoaded"),
    adLoadedSymbol = misc.string$To$Symbol("AdLoaded"),
    viewPager1PageSelectedSymbol = misc.string$To$Symbol("View_Pager1$PageSelected"),
    pageSelectedSymbol = misc.string$To$Symbol("PageSelected"),
    bottomNavigation1ItemSelectedSymbol = misc.string$To$Symbol("Bottom_Navigation1$ItemSelected"),
    itemSelectedSymbol = misc.string$To$Symbol("ItemSelected"),
    clock1TimerSymbol = misc.string$To$Symbol("Clock1$Timer"),
    timerSymbol = misc.string$To$Symbol("Timer"),
    clock2TimerSymbol = misc.string$To$Symbol("Clock2$Timer"),
    clock3TimerSymbol = misc.string$To$Symbol("Clock3$Timer"),
    verticalScrollHandler1ReachTopSymbol = misc.string$To$Symbol("VerticalScrollHandler1$ReachTop"),
    reachTopSymbol = misc.string$To$Symbol("ReachTop"),
    verticalScrollHandler1ScrollChangedSymbol = misc.string$To$Symbol("VerticalScrollHandler1$ScrollChanged"),
    scrollChangedSymbol = misc.string$To$Symbol("ScrollChanged"),
    web1GotTextSymbol = misc.string$To$Symbol("Web1$GotText"),
    gotTextSymbol = misc.string$To$Symbol("GotText"),
    network1OnDisconnectSymbol = misc.string$To$Symbol("Network1$OnDisconnect"),
    onDisconnectSymbol = misc.string$To$Symbol("OnDisconnect"),
    adMobInterstitial1AdFailedToLoadSymbol = misc.string$To$Symbol("AdMob_Interstitial1$AdFailedToLoad"),
    adFailedToLoadSymbol = misc.string$To$Symbol("AdFailedToLoad"),
    adMobInterstitial1AdFailedToShowSymbol = misc.string$To$Symbol("AdMob_Interstitial1$AdFailedToShow"),
    adFailedToShowSymbol = misc.string$To$Symbol("AdFailedToShow"),
    adMobInterstitial1AdClosedSymbol = misc.string$To$Symbol("AdMob_Interstitial1$AdClosed"),
    adClosedSymbol = misc.string$To$Symbol("AdClosed"),
    anyMakeroidCardViewClickSymbol = misc.string$To$Symbol("any$MakeroidCardView$Click"),
    maxCardsGlobalSymbol = misc.string$To$Symbol("g$max_cards"),
    fillCardProcedureSymbol = misc.string$To$Symbol("p$fill_card"),
    alignHorizontalSymbol = misc.string$To$Symbol("AlignHorizontal"),
    alignVerticalSymbol = misc.string$To$Symbol("AlignVertical"),
    appIdSymbol = misc.string$To$Symbol("AppId"),
    appNameSymbol = misc.string$To$Symbol("AppName"),
    primaryColorSymbol = misc.string$To$Symbol("PrimaryColor"),
    primaryColorDarkSymbol = misc.string$To$Symbol("PrimaryColorDark"),
    receiveSharedTextSymbol = misc.string$To$Symbol("ReceiveSharedText"),
    nullValueSymbol = misc.string$To$Symbol("*the-null-value*"),
    getMessageSymbol = misc.string$To$Symbol("getMessage"),
    widthSymbol = misc.string$To$Symbol("Width"),
    heightSymbol = misc.string$To$Symbol("Height"),
    fontSizeSymbol = misc.string$To$Symbol("FontSize"),
    adUnitIdSymbol = misc.string$To$Symbol("AdUnitId"),
    urlSymbol = misc.string$To$Symbol("Url");
  /**
   * $define() passes these type names to Invoke.make, with the container object, to construct each
   * component. The Clock, card and label names each serve three components.
   */
  static final FString
    swipeRefreshTypeName = new FString("com.google.appinventor.components.runtime.SwipeRefresh"),
    viewPagerTypeName = new FString("com.google.appinventor.components.runtime.ViewPager"),
    verticalScrollArrangementTypeName = new FString("com.google.appinventor.components.runtime.VerticalScrollArrangement"),
    makeroidCardViewTypeName = new FString("com.google.appinventor.components.runtime.MakeroidCardView"),
    labelTypeName = new FString("com.google.appinventor.components.runtime.Label"),
    webViewerTypeName = new FString("com.google.appinventor.components.runtime.WebViewer"),
    bottomNavigationTypeName = new FString("com.google.appinventor.components.runtime.BottomNavigation"),
    adMobBannerTypeName = new FString("com.google.appinventor.components.runtime.AdMobBanner"),
    clockTypeName = new FString("com.google.appinventor.components.runtime.Clock"),
    verticalScrollHandlerTypeName = new FString("com.google.appinventor.components.runtime.VerticalScrollHandler"),
    webTypeName = new FString("com.google.appinventor.components.runtime.Web"),
    networkTypeName = new FString("com.google.appinventor.components.runtime.Network"),
    adMobInterstitialTypeName = new FString("com.google.appinventor.components.runtime.AdMobInterstitial"),
    notifierTypeName = new FString("com.google.appinventor.components.runtime.Notifier");
  // Two words with a zero high word: the colour's bits as a non-negative number.
  static final IntNum primaryColorValue = IntNum.make(new int[] {-16777216, 0});
  /**
   * The dark variant holds the same two words as the primary colour.
   */
  static final IntNum primaryColorDarkValue = IntNum.make(new int[] {-16777216, 0});
  /**
   * Only applyHomeProperties uses these two, for the form's alignment.
   */
  static final IntNum alignHorizontalValue = IntNum.make(3);
  static final IntNum alignVerticalValue = IntNum.make(2);
  /**
   * -2 sizes the containers and 18 is the label font size. 60000, 15000 and 10000 are the
   * millisecond intervals of Clock1, Clock3 and the ad retry. 200 is the response code taken as
   * success. The values 0 to 3 serve as counters, page numbers and list positions.
   */
  static final IntNum minusTwoValue = IntNum.make(-2), int18Value = IntNum.make(18), int60000Value = IntNum.make(60000), int15000Value = IntNum.make(15000), int0Value = IntNum.make(0), int3Value = IntNum.make(3), int10000Value = IntNum.make(10000), int1Value = IntNum.make(1), int2Value = IntNum.make(2), int200Value = IntNum.make(200);
  // The types that a call's arguments are coerced to, in order.
  static final LList
    componentComponentComponentTypes = LList.list3(componentSymbol, componentSymbol, componentSymbol),
    listNumberTypes = LList.list2(listSymbol, numberSymbol),
    textTextTextTypes = LList.list3(textSymbol, textSymbol, textSymbol),
    textTypes = LList.list1(textSymbol),
    anyListTypes = LList.list2(anySymbol, listSymbol),
    numberNumberTypes = LList.list2(numberSymbol, numberSymbol),
    numberTextTypes = LList.list2(numberSymbol, textSymbol),
    anyAnyTypes = LList.list2(anySymbol, anySymbol);
  public Boolean $Stdebug$Mnform$St;
  public Symbol form$Mnname$Mnsymbol;
  /** Built by prepending; $define() reverses them to declaration order. */
  public LList components$Mnto$Mncreate;
  /**
   * Holds pairs of (component symbol . event symbol). $define() walks this list without reversing
   * it, so events are registered newest first.
   */
  public LList events$Mnto$Mnregister;
  /**
   * Each entry is (symbol thunk). $define() reverses the list, applies each thunk in declaration
   * order and binds the result in global$Mnvar$Mnenvironment.
   */
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Holds the Promise for the form properties. $define() reverses the list and forces each entry
   * after the globals are bound.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps component names, handler names and the form symbol to objects. dispatchEvent,
   * dispatchGenericEvent and lookupHandler all read it.
   */
  public Environment form$Mnenvironment;
  public Environment global$Mnvar$Mnenvironment;
  /**
   * run() sets each component field to null, and $define() fills it with set-field! using the
   * component's symbol name. A field's Java name must therefore equal its symbol exactly, as
   * home_screen_parent does.
   */
  public SwipeRefresh home_screen_parent;
  public ViewPager View_Pager1;
  public VerticalScrollArrangement Vertical_Scroll_Arrangement1;
  public MakeroidCardView MakeroidCardView1;
  public Label Label1;
  public MakeroidCardView MakeroidCardView2;
  public Label Label2;
  public MakeroidCardView MakeroidCardView3;
  public Label Label3;
  public WebViewer Web_Viewer1;
  public BottomNavigation Bottom_Navigation1;
  public AdMobBanner AdMob_Banner1;
  public Clock Clock1;
  public Clock Clock2;
  public Clock Clock3;
  public VerticalScrollHandler VerticalScrollHandler1;
  public Web Web1;
  public Network Network1;
  public AdMobInterstitial AdMob_Interstitial1;
  public Notifier Notifier1;
  /**
   * Each handler field is bound in form$Mnenvironment under a symbol equal to the name
   * lookupHandler builds from component and event, such as Clock1$Timer, so the two must stay in
   * step.
   */
  public final ModuleMethod $define;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod AdMob_Banner1$AdLoaded;
  public final ModuleMethod AdMob_Interstitial1$AdClosed;
  public final ModuleMethod AdMob_Interstitial1$AdFailedToLoad;
  public final ModuleMethod AdMob_Interstitial1$AdFailedToShow;
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod any$MakeroidCardView$Click;
  public final ModuleMethod Bottom_Navigation1$ItemSelected;
  public final ModuleMethod Clock1$Timer;
  public final ModuleMethod Clock2$Timer;
  public final ModuleMethod Clock3$Timer;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod dispatchGenericEvent;
  public final ModuleMethod get$Mnsimple$Mnname;
  public final ModuleMethod Home$Initialize;
  public final ModuleMethod home_screen_parent$OnRefresh;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod Network1$OnDisconnect;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod VerticalScrollHandler1$ReachTop;
  public final ModuleMethod VerticalScrollHandler1$ScrollChanged;
  public final ModuleMethod View_Pager1$PageSelected;
  public final ModuleMethod Web1$GotText;

  /**
   * Each selector must match a case in Home$frame, in the apply and match methods of its number of
   * arguments.
   */
  public Home()
  {
    ModuleInfo.register(this);
    // The frame receives every call made to these ModuleMethods and routes it by selector. Setting
    // frame.form lets the cases that need instance methods reach this screen's handlers.
    Home$frame frame = new Home$frame();
    frame.form = this;

    // The last argument packs the argument count as max shifted 12 bits over min. 4097 is 0x1001,
    // exactly one argument; 8194 is exactly two; 16388 is exactly four; 0 takes none.
    get$Mnsimple$Mnname = new ModuleMethod(frame, 1, getSimpleNameSymbol, 4097);
    android$Mnlog$Mnform = new ModuleMethod(frame, 2, androidLogFormSymbol, 4097);
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 3, addToFormEnvironmentSymbol, 8194);
    // 8193 is 0x2001, one or two arguments, which matches the one- and two-argument
    // lookupInFormEnvironment overloads.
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
    // Thunk that computes the value stored for *the-null-value* among the global variables.
    ModuleMethod nullValueMethod = new ModuleMethod(frame, 17, null, 0);
    nullValueMethod.setProperty("source-location", "/tmp/runtime7627708777712713305.scm:615");
    nullValueThunk = nullValueMethod;
    $define = new ModuleMethod(frame, 18, "$define", 0);
    // Each Repl entry takes the same argument count as the Method entry beside it, since both
    // forward to the same body.
    showPageRepl = new ModuleMethod(frame, 19, null, 8194);
    showPageMethod = new ModuleMethod(frame, 20, showPageProcedureSymbol, 8194);
    showPageThunk = new ModuleMethod(frame, 21, null, 0);
    fillCardRepl = new ModuleMethod(frame, 22, null, 8194);
    fillCardMethod = new ModuleMethod(frame, 23, fillCardProcedureSymbol, 8194);
    fillCardThunk = new ModuleMethod(frame, 24, null, 0);
    reportRepl = new ModuleMethod(frame, 25, null, 8194);
    reportMethod = new ModuleMethod(frame, 26, reportProcedureSymbol, 8194);
    reportThunk = new ModuleMethod(frame, 27, null, 0);
    videosGlobalThunk = new ModuleMethod(frame, 28, null, 0);
    loadVideosRepl = new ModuleMethod(frame, 29, null, 0);
    loadVideosMethod = new ModuleMethod(frame, 30, loadVideosProcedureSymbol, 0);
    loadVideosThunk = new ModuleMethod(frame, 31, null, 0);
    cardsGlobalThunk = new ModuleMethod(frame, 32, null, 0);
    showAdRepl = new ModuleMethod(frame, 33, null, 0);
    showAdMethod = new ModuleMethod(frame, 34, showAdProcedureSymbol, 0);
    showAdThunk = new ModuleMethod(frame, 35, null, 0);
    labelsGlobalThunk = new ModuleMethod(frame, 36, null, 0);
    openVideoRepl = new ModuleMethod(frame, 37, null, 4097);
    openVideoMethod = new ModuleMethod(frame, 38, openVideoProcedureSymbol, 4097);
    openVideoThunk = new ModuleMethod(frame, 39, null, 0);
    indexGlobalThunk = new ModuleMethod(frame, 40, null, 0);
    loadAdRepl = new ModuleMethod(frame, 41, null, 0);
    loadAdMethod = new ModuleMethod(frame, 42, loadAdProcedureSymbol, 0);
    loadAdThunk = new ModuleMethod(frame, 43, null, 0);
    // This handler takes two arguments: the clicked card, and the notAlreadyHandled flag that
    // dispatchGenericEvent puts in front of the event's own arguments.
    any$MakeroidCardView$Click = new ModuleMethod(frame, 44, anyMakeroidCardViewClickSymbol, 8194);
    clicksGlobalThunk = new ModuleMethod(frame, 45, null, 0);
    homeTitleGlobalThunk = new ModuleMethod(frame, 46, null, 0);
    playerTitleGlobalThunk = new ModuleMethod(frame, 47, null, 0);
    maxCardsGlobalThunk = new ModuleMethod(frame, 48, null, 0);
    selectTabRepl = new ModuleMethod(frame, 49, null, 4097);
    selectTabMethod = new ModuleMethod(frame, 50, selectTabProcedureSymbol, 4097);
    selectTabThunk = new ModuleMethod(frame, 51, null, 0);
    setRefreshableRepl = new ModuleMethod(frame, 52, null, 4097);
    setRefreshableMethod = new ModuleMethod(frame, 53, setRefreshableProcedureSymbol, 4097);
    setRefreshableThunk = new ModuleMethod(frame, 54, null, 0);
    retryAdRepl = new ModuleMethod(frame, 55, null, 4097);
    retryAdMethod = new ModuleMethod(frame, 56, retryAdProcedureSymbol, 4097);
    retryAdThunk = new ModuleMethod(frame, 57, null, 0);
    setLoadingRepl = new ModuleMethod(frame, 58, null, 4097);
    setLoadingMethod = new ModuleMethod(frame, 59, setLoadingProcedureSymbol, 4097);
    setLoadingThunk = new ModuleMethod(frame, 60, null, 0);
    adRetryMsGlobalThunk = new ModuleMethod(frame, 61, null, 0);
    timeoutMessageGlobalThunk = new ModuleMethod(frame, 62, null, 0);
    homePropertiesThunk = new ModuleMethod(frame, 63, null, 0);
    Home$Initialize = new ModuleMethod(frame, 64, homeInitializeSymbol, 0);
    homeScreenParentReplThunk = new ModuleMethod(frame, 65, null, 0);
    homeScreenParentThunk = new ModuleMethod(frame, 66, null, 0);
    viewPager1ReplThunk = new ModuleMethod(frame, 67, null, 0);
    viewPager1Thunk = new ModuleMethod(frame, 68, null, 0);
    home_screen_parent$OnRefresh = new ModuleMethod(frame, 69, homeScreenParentOnRefreshSymbol, 0);
    verticalScrollArrangement1ReplThunk = new ModuleMethod(frame, 70, null, 0);
    verticalScrollArrangement1Thunk = new ModuleMethod(frame, 71, null, 0);
    makeroidCardView1ReplThunk = new ModuleMethod(frame, 72, null, 0);
    makeroidCardView1Thunk = new ModuleMethod(frame, 73, null, 0);
    AdMob_Banner1$AdLoaded = new ModuleMethod(frame, 74, adMobBanner1AdLoadedSymbol, 0);
    label1ReplThunk = new ModuleMethod(frame, 75, null, 0);
    label1Thunk = new ModuleMethod(frame, 76, null, 0);
    // PageSelected passes one argument, the page position. ItemSelected passes two, the item id
    // and its title.
    View_Pager1$PageSelected = new ModuleMethod(frame, 77, viewPager1PageSelectedSymbol, 4097);
    Bottom_Navigation1$ItemSelected = new ModuleMethod(frame, 78, bottomNavigation1ItemSelectedSymbol, 8194);
    makeroidCardView2ReplThunk = new ModuleMethod(frame, 79, null, 0);
    makeroidCardView2Thunk = new ModuleMethod(frame, 80, null, 0);
    label2ReplThunk = new ModuleMethod(frame, 81, null, 0);
    label2Thunk = new ModuleMethod(frame, 82, null, 0);
    makeroidCardView3ReplThunk = new ModuleMethod(frame, 83, null, 0);
    makeroidCardView3Thunk = new ModuleMethod(frame, 84, null, 0);
    label3ReplThunk = new ModuleMethod(frame, 85, null, 0);
    label3Thunk = new ModuleMethod(frame, 86, null, 0);
    webViewer1ReplThunk = new ModuleMethod(frame, 87, null, 0);
    webViewer1Thunk = new ModuleMethod(frame, 88, null, 0);
    adMobBanner1ReplThunk = new ModuleMethod(frame, 89, null, 0);
    adMobBanner1Thunk = new ModuleMethod(frame, 90, null, 0);
    Clock1$Timer = new ModuleMethod(frame, 91, clock1TimerSymbol, 0);
    clock1ReplThunk = new ModuleMethod(frame, 92, null, 0);
    clock1Thunk = new ModuleMethod(frame, 93, null, 0);
    Clock2$Timer = new ModuleMethod(frame, 94, clock2TimerSymbol, 0);
    clock2ReplThunk = new ModuleMethod(frame, 95, null, 0);
    clock2Thunk = new ModuleMethod(frame, 96, null, 0);
    Clock3$Timer = new ModuleMethod(frame, 97, clock3TimerSymbol, 0);
    VerticalScrollHandler1$ReachTop = new ModuleMethod(frame, 98, verticalScrollHandler1ReachTopSymbol, 0);
    // This handler takes one argument, the scroll offset that it compares with zero.
    VerticalScrollHandler1$ScrollChanged = new ModuleMethod(frame, 99, verticalScrollHandler1ScrollChangedSymbol, 4097);
    clock3ReplThunk = new ModuleMethod(frame, 100, null, 0);
    clock3Thunk = new ModuleMethod(frame, 101, null, 0);
    // It has no name because it is never bound as a global. Web1$GotText hands it straight to
    // for-each, which calls it once for each decoded video.
    fillNextCardMethod = new ModuleMethod(frame, 102, null, 4097);
    // The four arguments come in the order of Web1$GotText: url, response code, response type and
    // content.
    Web1$GotText = new ModuleMethod(frame, 103, web1GotTextSymbol, 16388);
    Network1$OnDisconnect = new ModuleMethod(frame, 104, network1OnDisconnectSymbol, 0);
    web1ReplThunk = new ModuleMethod(frame, 105, null, 0);
    web1Thunk = new ModuleMethod(frame, 106, null, 0);
    // A failed load passes two arguments and a failed show passes one. Both lead to a new load,
    // the first only after a delay.
    AdMob_Interstitial1$AdFailedToLoad = new ModuleMethod(frame, 107, adMobInterstitial1AdFailedToLoadSymbol, 8194);
    AdMob_Interstitial1$AdFailedToShow = new ModuleMethod(frame, 108, adMobInterstitial1AdFailedToShowSymbol, 4097);
    AdMob_Interstitial1$AdClosed = new ModuleMethod(frame, 109, adMobInterstitial1AdClosedSymbol, 0);
    adMobInterstitial1ReplThunk = new ModuleMethod(frame, 110, null, 0);
    adMobInterstitial1Thunk = new ModuleMethod(frame, 111, null, 0);
  }

  /**
   * Records the screen. In the REPL, globals, procedures, properties, handlers and components take
   * effect at once; otherwise everything is queued on the lists that $define() replays.
   */
  public final void run(CallContext context)
  {
    // REPL-mode steps write their values to this consumer; run() sets it to VoidConsumer before
    // calling.
    Consumer result = context.consumer;
    runtime.$instance.run();
    $Stdebug$Mnform$St = Boolean.FALSE;
    // The form environment is named after the form symbol, Home, and the global one appends
    // -global-vars, giving Home-global-vars.
    form$Mnenvironment = Environment.make(misc.symbol$To$String(formSymbol));
    Object nameParts[] = new Object[2];
    nameParts[0] = misc.symbol$To$String(formSymbol);
    nameParts[1] = "-global-vars";
    FString globalVarsName = strings.stringAppend(nameParts);
    global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    Home = null;
    form$Mnname$Mnsymbol = formSymbol;
    // The queues are emptied before recording, so a second run() starts fresh instead of appending
    // to the old queues.
    events$Mnto$Mnregister = LList.Empty;
    components$Mnto$Mncreate = LList.Empty;
    global$Mnvars$Mnto$Mncreate = LList.Empty;
    form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // Any value other than Boolean.FALSE counts as REPL mode.
    boolean repl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE;
    // Globals and procedures. A procedure's global holds the procedure itself.
    if (repl) runtime.addGlobalVarToCurrentFormEnvironment(showPageProcedureSymbol, showPageRepl); else addToGlobalVars(showPageProcedureSymbol, showPageThunk);
    if (repl) runtime.addGlobalVarToCurrentFormEnvironment(fillCardProcedureSymbol, fillCardRepl); else addToGlobalVars(fillCardProcedureSymbol, fillCardThunk);
    if (repl) runtime.addGlobalVarToCurrentFormEnvironment(reportProcedureSymbol, reportRepl); else addToGlobalVars(reportProcedureSymbol, reportThunk);
    // In the REPL the initial value is computed at once; in app mode $define() evaluates the thunk
    // later.
    if (repl) runtime.addGlobalVarToCurrentFormEnvironment(videosGlobalSymbol, initialVideos()); else addToGlobalVars(videosGlobalSymbol, videosGlobalThunk);
    if (repl) runtime.addGlobalVarToCurrentFormEnvironment(loadVideosProcedureSymbol, loadVideosRepl); else addToGlobalVars(loadVideosProcedureSymbol, loadVideosThunk);
    // In app mode the cards thunk runs in $define() after every component has been created and
    // bound, so the three card lookups find the card objects.
    if (repl) runtime.addGlobalVarToCurrentFormEnvironment(cardsGlobalSymbol, initialCards()); else addToGlobalVars(cardsGlobalSymbol, cardsGlobalThunk);
    if (repl) runtime.addGlobalVarToCurrentFormEnvironment(showAdProcedureSymbol, showAdRepl); else addToGlobalVars(showAdProcedureSymbol, showAdThunk);
    if (repl) runtime.addGlobalVarToCurrentFormEnvironment(labelsGlobalSymbol, initialLabels()); else addToGlobalVars(labelsGlobalSymbol, labelsGlobalThunk);
    if (repl) runtime.addGlobalVarToCurrentFormEnvironment(openVideoProcedureSymbol, openVideoRepl); else addToGlobalVars(openVideoProcedureSymbol, openVideoThunk);
    if (repl) runtime.addGlobalVarToCurrentFormEnvironment(indexGlobalSymbol, initialIndex()); else addToGlobalVars(indexGlobalSymbol, indexGlobalThunk);
    if (repl) runtime.addGlobalVarToCurrentFormEnvironment(loadAdProcedureSymbol, loadAdRepl); else addToGlobalVars(loadAdProcedureSymbol, loadAdThunk);
    // Any card's Click reaches this through dispatchGenericEvent; no event is registered for it.
    if (repl) runtime.addToCurrentFormEnvironment(anyMakeroidCardViewClickSymbol, any$MakeroidCardView$Click); else addToFormEnvironment(anyMakeroidCardViewClickSymbol, any$MakeroidCardView$Click);
    if (repl) runtime.addGlobalVarToCurrentFormEnvironment(clicksGlobalSymbol, initialClicks()); else addToGlobalVars(clicksGlobalSymbol, clicksGlobalThunk);
    if (repl) runtime.addGlobalVarToCurrentFormEnvironment(homeTitleGlobalSymbol, initialHomeTitle()); else addToGlobalVars(homeTitleGlobalSymbol, homeTitleGlobalThunk);
    if (repl) runtime.addGlobalVarToCurrentFormEnvironment(playerTitleGlobalSymbol, initialPlayerTitle()); else addToGlobalVars(playerTitleGlobalSymbol, playerTitleGlobalThunk);
    // g$max_cards is 3, the number of cards declared below; fillNextCard stops filling once the
    // index passes it.
    if (repl) runtime.addGlobalVarToCurrentFormEnvironment(maxCardsGlobalSymbol, initialMaxCards()); else addToGlobalVars(maxCardsGlobalSymbol, maxCardsGlobalThunk);
    if (repl) runtime.addGlobalVarToCurrentFormEnvironment(selectTabProcedureSymbol, selectTabRepl); else addToGlobalVars(selectTabProcedureSymbol, selectTabThunk);
    if (repl) runtime.addGlobalVarToCurrentFormEnvironment(setRefreshableProcedureSymbol, setRefreshableRepl); else addToGlobalVars(setRefreshableProcedureSymbol, setRefreshableThunk);
    if (repl) runtime.addGlobalVarToCurrentFormEnvironment(retryAdProcedureSymbol, retryAdRepl); else addToGlobalVars(retryAdProcedureSymbol, retryAdThunk);
    if (repl) runtime.addGlobalVarToCurrentFormEnvironment(setLoadingProcedureSymbol, setLoadingRepl); else addToGlobalVars(setLoadingProcedureSymbol, setLoadingThunk);
    // 10000 is the delay that AdMob_Interstitial1$AdFailedToLoad passes to retryAd.
    if (repl) runtime.addGlobalVarToCurrentFormEnvironment(adRetryMsGlobalSymbol, initialAdRetryMs()); else addToGlobalVars(adRetryMsGlobalSymbol, adRetryMsGlobalThunk);
    if (repl) runtime.addGlobalVarToCurrentFormEnvironment(timeoutMessageGlobalSymbol, initialTimeoutMessage()); else addToGlobalVars(timeoutMessageGlobalSymbol, timeoutMessageGlobalThunk);
    // Form properties: at once in the REPL, otherwise forced in $define() after components and globals.
    if (repl) Values.writeValues(applyHomeProperties(), result); else addToFormDoAfterCreation(new Promise(homePropertiesThunk));
    if (repl) runtime.addToCurrentFormEnvironment(homeInitializeSymbol, Home$Initialize); else addToFormEnvironment(homeInitializeSymbol, Home$Initialize);
    // In the REPL the Initialize event is registered with the dispatcher directly. In app mode
    // $define() registers it from events$Mnto$Mnregister after run() returns.
    if (repl) EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Home", "Initialize");
    else addToEvents(formSymbol, initializeSymbol);
    // Components in declaration order; a container comes before what it holds. Boolean.FALSE: no properties to set.
    home_screen_parent = null;
    // The first argument names the container. home_screen_parent sits on the form, View_Pager1
    // sits inside it, and the list and the viewer sit inside the pager.
    if (repl) Values.writeValues(runtime.addComponentWithinRepl(formSymbol, swipeRefreshTypeName, homeScreenParentSymbol, homeScreenParentReplThunk), result);
    else addToComponents(formSymbol, swipeRefreshTypeName, homeScreenParentSymbol, homeScreenParentThunk);
    View_Pager1 = null;
    if (repl) Values.writeValues(runtime.addComponentWithinRepl(homeScreenParentSymbol, viewPagerTypeName, viewPager1Symbol, viewPager1ReplThunk), result);
    else addToComponents(homeScreenParentSymbol, viewPagerTypeName, viewPager1Symbol, viewPager1Thunk);
    Vertical_Scroll_Arrangement1 = null;
    if (repl) Values.writeValues(runtime.addComponentWithinRepl(viewPager1Symbol, verticalScrollArrangementTypeName, verticalScrollArrangement1Symbol, verticalScrollArrangement1ReplThunk), result);
    else addToComponents(viewPager1Symbol, verticalScrollArrangementTypeName, verticalScrollArrangement1Symbol, verticalScrollArrangement1Thunk);
    MakeroidCardView1 = null;
    // The three cards go into the scroll arrangement in the order 1, 2, 3. That is also their
    // order in g$cards and the positions that fillNextCard counts through.
    if (repl) Values.writeValues(runtime.addComponentWithinRepl(verticalScrollArrangement1Symbol, makeroidCardViewTypeName, makeroidCardView1Symbol, makeroidCardView1ReplThunk), result);
    else addToComponents(verticalScrollArrangement1Symbol, makeroidCardViewTypeName, makeroidCardView1Symbol, makeroidCardView1Thunk);
    Label1 = null;
    if (repl) Values.writeValues(runtime.addComponentWithinRepl(makeroidCardView1Symbol, labelTypeName, label1Symbol, label1ReplThunk), result);
    else addToComponents(makeroidCardView1Symbol, labelTypeName, label1Symbol, label1Thunk);
    MakeroidCardView2 = null;
    if (repl) Values.writeValues(runtime.addComponentWithinRepl(verticalScrollArrangement1Symbol, makeroidCardViewTypeName, makeroidCardView2Symbol, makeroidCardView2ReplThunk), result);
    else addToComponents(verticalScrollArrangement1Symbol, makeroidCardViewTypeName, makeroidCardView2Symbol, makeroidCardView2Thunk);
    Label2 = null;
    if (repl) Values.writeValues(runtime.addComponentWithinRepl(makeroidCardView2Symbol, labelTypeName, label2Symbol, label2ReplThunk), result);
    else addToComponents(makeroidCardView2Symbol, labelTypeName, label2Symbol, label2Thunk);
    MakeroidCardView3 = null;
    if (repl) Values.writeValues(runtime.addComponentWithinRepl(verticalScrollArrangement1Symbol, makeroidCardViewTypeName, makeroidCardView3Symbol, makeroidCardView3ReplThunk), result);
    else addToComponents(verticalScrollArrangement1Symbol, makeroidCardViewTypeName, makeroidCardView3Symbol, makeroidCardView3Thunk);
    Label3 = null;
    if (repl) Values.writeValues(runtime.addComponentWithinRepl(makeroidCardView3Symbol, labelTypeName, label3Symbol, label3ReplThunk), result);
    else addToComponents(makeroidCardView3Symbol, labelTypeName, label3Symbol, label3Thunk);
    Web_Viewer1 = null;
    // Web_Viewer1 follows the scroll arrangement in the pager; openVideo turns to page 2 after
    // sending it a url.
    if (repl) Values.writeValues(runtime.addComponentWithinRepl(viewPager1Symbol, webViewerTypeName, webViewer1Symbol, webViewer1ReplThunk), result);
    else addToComponents(viewPager1Symbol, webViewerTypeName, webViewer1Symbol, webViewer1Thunk);
    Bottom_Navigation1 = null;
    if (repl) Values.writeValues(runtime.addComponentWithinRepl(formSymbol, bottomNavigationTypeName, bottomNavigation1Symbol, Boolean.FALSE), result);
    else addToComponents(formSymbol, bottomNavigationTypeName, bottomNavigation1Symbol, Boolean.FALSE);
    AdMob_Banner1 = null;
    if (repl) Values.writeValues(runtime.addComponentWithinRepl(formSymbol, adMobBannerTypeName, adMobBanner1Symbol, adMobBanner1ReplThunk), result);
    else addToComponents(formSymbol, adMobBannerTypeName, adMobBanner1Symbol, adMobBanner1Thunk);
    Clock1 = null;
    if (repl) Values.writeValues(runtime.addComponentWithinRepl(formSymbol, clockTypeName, clock1Symbol, clock1ReplThunk), result);
    else addToComponents(formSymbol, clockTypeName, clock1Symbol, clock1Thunk);
    Clock2 = null;
    if (repl) Values.writeValues(runtime.addComponentWithinRepl(formSymbol, clockTypeName, clock2Symbol, clock2ReplThunk), result);
    else addToComponents(formSymbol, clockTypeName, clock2Symbol, clock2Thunk);
    Clock3 = null;
    if (repl) Values.writeValues(runtime.addComponentWithinRepl(formSymbol, clockTypeName, clock3Symbol, clock3ReplThunk), result);
    else addToComponents(formSymbol, clockTypeName, clock3Symbol, clock3Thunk);
    VerticalScrollHandler1 = null;
    // The scroll handler gets no designer properties here; Home$Initialize sets its ScrollView to
    // the card list.
    if (repl) Values.writeValues(runtime.addComponentWithinRepl(formSymbol, verticalScrollHandlerTypeName, verticalScrollHandler1Symbol, Boolean.FALSE), result);
    else addToComponents(formSymbol, verticalScrollHandlerTypeName, verticalScrollHandler1Symbol, Boolean.FALSE);
    Web1 = null;
    if (repl) Values.writeValues(runtime.addComponentWithinRepl(formSymbol, webTypeName, web1Symbol, web1ReplThunk), result);
    else addToComponents(formSymbol, webTypeName, web1Symbol, web1Thunk);
    Network1 = null;
    if (repl) Values.writeValues(runtime.addComponentWithinRepl(formSymbol, networkTypeName, network1Symbol, Boolean.FALSE), result);
    else addToComponents(formSymbol, networkTypeName, network1Symbol, Boolean.FALSE);
    AdMob_Interstitial1 = null;
    if (repl) Values.writeValues(runtime.addComponentWithinRepl(formSymbol, adMobInterstitialTypeName, adMobInterstitial1Symbol, adMobInterstitial1ReplThunk), result);
    else addToComponents(formSymbol, adMobInterstitialTypeName, adMobInterstitial1Symbol, adMobInterstitial1Thunk);
    Notifier1 = null;
    if (repl) Values.writeValues(runtime.addComponentWithinRepl(formSymbol, notifierTypeName, notifier1Symbol, Boolean.FALSE), result);
    else addToComponents(formSymbol, notifierTypeName, notifier1Symbol, Boolean.FALSE);
    // Event handlers.
    if (repl) runtime.addToCurrentFormEnvironment(homeScreenParentOnRefreshSymbol, home_screen_parent$OnRefresh); else addToFormEnvironment(homeScreenParentOnRefreshSymbol, home_screen_parent$OnRefresh);
    if (repl) EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "home_screen_parent", "OnRefresh");
    else addToEvents(homeScreenParentSymbol, onRefreshSymbol);
    if (repl) runtime.addToCurrentFormEnvironment(adMobBanner1AdLoadedSymbol, AdMob_Banner1$AdLoaded); else addToFormEnvironment(adMobBanner1AdLoadedSymbol, AdMob_Banner1$AdLoaded);
    if (repl) EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "AdMob_Banner1", "AdLoaded");
    else addToEvents(adMobBanner1Symbol, adLoadedSymbol);
    if (repl) runtime.addToCurrentFormEnvironment(viewPager1PageSelectedSymbol, View_Pager1$PageSelected); else addToFormEnvironment(viewPager1PageSelectedSymbol, View_Pager1$PageSelected);
    if (repl) EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "View_Pager1", "PageSelected");
    else addToEvents(viewPager1Symbol, pageSelectedSymbol);
    if (repl) runtime.addToCurrentFormEnvironment(bottomNavigation1ItemSelectedSymbol, Bottom_Navigation1$ItemSelected); else addToFormEnvironment(bottomNavigation1ItemSelectedSymbol, Bottom_Navigation1$ItemSelected);
    if (repl) EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Bottom_Navigation1", "ItemSelected");
    else addToEvents(bottomNavigation1Symbol, itemSelectedSymbol);
    // The three clocks share the Timer event symbol; the component symbol in each pair tells them
    // apart.
    if (repl) runtime.addToCurrentFormEnvironment(clock1TimerSymbol, Clock1$Timer); else addToFormEnvironment(clock1TimerSymbol, Clock1$Timer);
    if (repl) EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Clock1", "Timer");
    else addToEvents(clock1Symbol, timerSymbol);
    if (repl) runtime.addToCurrentFormEnvironment(clock2TimerSymbol, Clock2$Timer); else addToFormEnvironment(clock2TimerSymbol, Clock2$Timer);
    if (repl) EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Clock2", "Timer");
    else addToEvents(clock2Symbol, timerSymbol);
    if (repl) runtime.addToCurrentFormEnvironment(clock3TimerSymbol, Clock3$Timer); else addToFormEnvironment(clock3TimerSymbol, Clock3$Timer);
    if (repl) EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Clock3", "Timer");
    else addToEvents(clock3Symbol, timerSymbol);
    if (repl) runtime.addToCurrentFormEnvironment(verticalScrollHandler1ReachTopSymbol, VerticalScrollHandler1$ReachTop); else addToFormEnvironment(verticalScrollHandler1ReachTopSymbol, VerticalScrollHandler1$ReachTop);
    if (repl) EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "VerticalScrollHandler1", "ReachTop");
    else addToEvents(verticalScrollHandler1Symbol, reachTopSymbol);
    if (repl) runtime.addToCurrentFormEnvironment(verticalScrollHandler1ScrollChangedSymbol, VerticalScrollHandler1$ScrollChanged); else addToFormEnvironment(verticalScrollHandler1ScrollChangedSymbol, VerticalScrollHandler1$ScrollChanged);
    if (repl) EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "VerticalScrollHandler1", "ScrollChanged");
    else addToEvents(verticalScrollHandler1Symbol, scrollChangedSymbol);
    if (repl) runtime.addToCurrentFormEnvironment(web1GotTextSymbol, Web1$GotText); else addToFormEnvironment(web1GotTextSymbol, Web1$GotText);
    if (repl) EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Web1", "GotText");
    else addToEvents(web1Symbol, gotTextSymbol);
    if (repl) runtime.addToCurrentFormEnvironment(network1OnDisconnectSymbol, Network1$OnDisconnect); else addToFormEnvironment(network1OnDisconnectSymbol, Network1$OnDisconnect);
    if (repl) EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Network1", "OnDisconnect");
    else addToEvents(network1Symbol, onDisconnectSymbol);
    if (repl) runtime.addToCurrentFormEnvironment(adMobInterstitial1AdFailedToLoadSymbol, AdMob_Interstitial1$AdFailedToLoad); else addToFormEnvironment(adMobInterstitial1AdFailedToLoadSymbol, AdMob_Interstitial1$AdFailedToLoad);
    if (repl) EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "AdMob_Interstitial1", "AdFailedToLoad");
    else addToEvents(adMobInterstitial1Symbol, adFailedToLoadSymbol);
    if (repl) runtime.addToCurrentFormEnvironment(adMobInterstitial1AdFailedToShowSymbol, AdMob_Interstitial1$AdFailedToShow); else addToFormEnvironment(adMobInterstitial1AdFailedToShowSymbol, AdMob_Interstitial1$AdFailedToShow);
    if (repl) EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "AdMob_Interstitial1", "AdFailedToShow");
    else addToEvents(adMobInterstitial1Symbol, adFailedToShowSymbol);
    if (repl) runtime.addToCurrentFormEnvironment(adMobInterstitial1AdClosedSymbol, AdMob_Interstitial1$AdClosed); else addToFormEnvironment(adMobInterstitial1AdClosedSymbol, AdMob_Interstitial1$AdClosed);
    if (repl) EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "AdMob_Interstitial1", "AdClosed");
    else addToEvents(adMobInterstitial1Symbol, adClosedSymbol);
    // Runs last, after every component and handler has been recorded.
    runtime.initRuntime();
  }

  /**
   * Body of the thunk with selector 17, which gives the initial value of *the-null-value*.
   */
  static Object returnNull()
  {
    return null;
  }

  // REPL body of p$show_page.
  static Object showPageFromRepl(Object index, Object title) throws Throwable { return showPage(index, title); }

  /**
   * The return helpers hand out the Method objects, whose name is the p$ symbol, so app-mode
   * globals hold named procedures.
   */
  static Object returnShowPageMethod() { return showPageMethod; }

  /**
   * Shows page index of View_Pager1 under the title.
   */
  static Object showPage(Object index, Object title) throws Throwable
  {
    // Bottom_Navigation1$ItemSelected passes the tab id as the index, so tab ids 1 and 2 must
    // match the page numbers; openVideo passes 2.
    runtime.setAndCoerceProperty$Ex(viewPager1Symbol, currentPageSymbol, index, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(formSymbol, titleSymbol, title, textSymbol);
  }

  // REPL body of p$fill_card.
  static Object fillCardFromRepl(Object index, Object video) throws Throwable { return fillCard(index, video); }

  static Object returnFillCardMethod() { return fillCardMethod; }

  /**
   * Puts the video's title (item 1) on card index and shows the card.
   */
  static Object fillCard(Object index, Object video) throws Throwable
  {
    // Both lists are 1-based: index 2 takes Label2 from g$labels and MakeroidCardView2 from
    // g$cards, and item 1 of the video is its title. fillNextCard keeps the index within 1 to
    // g$max_cards.
    runtime.setAndCoerceProperty$Ex(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(labelsGlobalSymbol, runtime.$Stthe$Mnnull$Mnvalue$St), index), listNumberTypes, "select list item"), textPropertySymbol, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(video, int1Value), listNumberTypes, "select list item"), textSymbol);
    // The card is made visible only after its label is set; cards start hidden through their
    // designer properties.
    return runtime.setAndCoerceProperty$Ex(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(cardsGlobalSymbol, runtime.$Stthe$Mnnull$Mnvalue$St), index), listNumberTypes, "select list item"), visibleSymbol, Boolean.TRUE, booleanSymbol);
  }

  // REPL body of p$report.
  static Object reportFromRepl(Object code, Object message) throws Throwable { return report(code, message); }

  static Object returnReportMethod() { return reportMethod; }

  /**
   * Shows "code: message".
   */
  static Object report(Object code, Object message) throws Throwable
  {
    // For code 404 with message Not Found, the alert reads 404: Not Found. Clock3$Timer passes 0
    // and g$timeout_message.
    return runtime.callComponentMethod(notifier1Symbol, showAlertSymbol, LList.list1(runtime.callYailPrimitive(strings.string$Mnappend, LList.list3(code, ": ", message), textTextTextTypes, "join")), textTypes);
  }

  // g$videos
  static Object initialVideos() { return runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list"); }

  // REPL body of p$load_videos.
  static Object loadVideosFromRepl() throws Throwable { return loadVideos(); }

  static Object returnLoadVideosMethod() { return loadVideosMethod; }

  /**
   * Asks Web1 for the feed; Web1$GotText or Clock3$Timer ends the loading.
   */
  static Object loadVideos() throws Throwable
  {
    // set_loading is called through its global binding, like every procedure call in these bodies,
    // so whatever is bound under the p$ symbol is what runs.
    Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(setLoadingProcedureSymbol, runtime.$Stthe$Mnnull$Mnvalue$St), Boolean.TRUE);
    // Get returns before any response arrives; the answer comes later as Web1$GotText. That
    // handler turns Clock3 off through set_loading(false), so the timeout reports only if no
    // response arrives first.
    return runtime.callComponentMethod(web1Symbol, getSymbol, LList.Empty, LList.Empty);
  }

  // g$cards
  static Object initialCards() { return runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list3(runtime.lookupInCurrentFormEnvironment(makeroidCardView1Symbol), runtime.lookupInCurrentFormEnvironment(makeroidCardView2Symbol), runtime.lookupInCurrentFormEnvironment(makeroidCardView3Symbol)), componentComponentComponentTypes, "make a list"); }

  // REPL body of p$show_ad.
  static Object showAdFromRepl() throws Throwable { return showAd(); }

  static Object returnShowAdMethod() { return showAdMethod; }

  // p$show_ad
  static Object showAd() throws Throwable
  {
    // Clicks are reset before the ad shows, so Clock1 waits for a newly opened video before
    // showing another interstitial.
    runtime.addGlobalVarToCurrentFormEnvironment(clicksGlobalSymbol, int0Value);
    return runtime.callComponentMethod(adMobInterstitial1Symbol, showInterstitialAdSymbol, LList.Empty, LList.Empty);
  }

  // g$labels
  static Object initialLabels() { return runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list3(runtime.lookupInCurrentFormEnvironment(label1Symbol), runtime.lookupInCurrentFormEnvironment(label2Symbol), runtime.lookupInCurrentFormEnvironment(label3Symbol)), componentComponentComponentTypes, "make a list"); }

  // REPL body of p$open_video.
  static Object openVideoFromRepl(Object card) throws Throwable { return openVideo(card); }

  static Object returnOpenVideoMethod() { return openVideoMethod; }

  /**
   * Plays the video of the card's position in g$cards (its url is item 2) on the player page, and counts the click.
   */
  static Object openVideo(Object card) throws Throwable
  {
    // The call reads inside out. index in list finds the card's position in g$cards, that position
    // picks a video from g$videos, and item 2 of that video is its url. For MakeroidCardView3 the
    // position is 3, so the url of video 3 is loaded; this holds because fillNextCard put video N
    // on card N.
    runtime.callComponentMethod(webViewer1Symbol, goToUrlSymbol, LList.list1(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(videosGlobalSymbol, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(runtime.yail$Mnlist$Mnindex, LList.list2(card, runtime.lookupGlobalVarInCurrentFormEnvironment(cardsGlobalSymbol, runtime.$Stthe$Mnnull$Mnvalue$St)), anyListTypes, "index in list")), listNumberTypes, "select list item"), int2Value), listNumberTypes, "select list item")), textTypes);
    // Turns to page 2 under g$player_title, the same page that Bottom_Navigation1 reaches with
    // item id 2.
    Scheme.applyToArgs.apply3(runtime.lookupGlobalVarInCurrentFormEnvironment(showPageProcedureSymbol, runtime.$Stthe$Mnnull$Mnvalue$St), int2Value, runtime.lookupGlobalVarInCurrentFormEnvironment(playerTitleGlobalSymbol, runtime.$Stthe$Mnnull$Mnvalue$St));
    // g$clicks grows by one for each opened video; Clock1$Timer reads it, and showAd sets it back
    // to 0.
    runtime.addGlobalVarToCurrentFormEnvironment(clicksGlobalSymbol, runtime.callYailPrimitive(runtime.$Pl, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(clicksGlobalSymbol, runtime.$Stthe$Mnnull$Mnvalue$St), int1Value), numberNumberTypes, "+"));
    return Values.empty;
  }

  // g$index
  static Object initialIndex() { return int0Value; }

  // REPL body of p$load_ad.
  static Object loadAdFromRepl() throws Throwable { return loadAd(); }

  static Object returnLoadAdMethod() { return loadAdMethod; }

  // p$load_ad
  static Object loadAd() throws Throwable
  {
    // This only prepares the interstitial, and showAd displays it; a failure comes back through
    // AdFailedToLoad or AdFailedToShow.
    return runtime.callComponentMethod(adMobInterstitial1Symbol, loadAdSymbol, LList.Empty, LList.Empty);
  }

  // g$clicks
  static Object initialClicks() { return int0Value; }

  // g$home_title
  static Object initialHomeTitle() { return "Home"; }

  // g$player_title
  static Object initialPlayerTitle() { return "Player"; }

  // g$max_cards
  static Object initialMaxCards() { return int3Value; }

  // REPL body of p$select_tab.
  static Object selectTabFromRepl(Object position) throws Throwable { return selectTab(position); }

  static Object returnSelectTabMethod() { return selectTabMethod; }

  // p$select_tab
  static Object selectTab(Object position) throws Throwable
  {
    // View_Pager1$PageSelected calls this, so the highlighted tab follows a swipe.
    return runtime.setAndCoerceProperty$Ex(bottomNavigation1Symbol, selectedItemSymbol, position, numberSymbol);
  }

  // REPL body of p$set_refreshable.
  static Object setRefreshableFromRepl(Object flag) throws Throwable { return setRefreshable(flag); }

  static Object returnSetRefreshableMethod() { return setRefreshableMethod; }

  // p$set_refreshable
  static Object setRefreshable(Object flag) throws Throwable
  {
    // Enabled decides whether a pull to refresh can start; the scroll handler's ReachTop and
    // ScrollChanged events switch it on and off.
    return runtime.setAndCoerceProperty$Ex(homeScreenParentSymbol, enabledSymbol, flag, booleanSymbol);
  }

  // REPL body of p$retry_ad.
  static Object retryAdFromRepl(Object delay) throws Throwable { return retryAd(delay); }

  static Object returnRetryAdMethod() { return retryAdMethod; }

  /**
   * Loads an ad again after delay milliseconds, through Clock2$Timer.
   */
  static Object retryAd(Object delay) throws Throwable
  {
    // The interval is set before the timer is enabled, so the first tick already uses the new
    // delay. Clock2$Timer then turns the timer off again, giving one tick per retryAd call.
    runtime.setAndCoerceProperty$Ex(clock2Symbol, timerIntervalSymbol, delay, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(clock2Symbol, timerEnabledSymbol, Boolean.TRUE, booleanSymbol);
  }

  // REPL body of p$set_loading.
  static Object setLoadingFromRepl(Object flag) throws Throwable { return setLoading(flag); }

  static Object returnSetLoadingMethod() { return setLoadingMethod; }

  /**
   * Shows the refresh spinner and runs the Clock3 timeout while the feed is loading.
   */
  static Object setLoading(Object flag) throws Throwable
  {
    // The spinner and the Clock3 timeout are switched together, so turning loading off also stops
    // any pending timeout.
    runtime.setAndCoerceProperty$Ex(homeScreenParentSymbol, refreshingSymbol, flag, booleanSymbol);
    return runtime.setAndCoerceProperty$Ex(clock3Symbol, timerEnabledSymbol, flag, booleanSymbol);
  }

  // g$ad_retry_ms
  static Object initialAdRetryMs() { return int10000Value; }

  // g$timeout_message
  static Object initialTimeoutMessage() { return "No answer from the server"; }

  /**
   * The form properties, as InternetChecker sets them but for the title.
   */
  static Object applyHomeProperties()
  {
    runtime.setAndCoerceProperty$Ex(formSymbol, alignHorizontalSymbol, alignHorizontalValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(formSymbol, alignVerticalSymbol, alignVerticalValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(formSymbol, appIdSymbol, "YOUR_APP_ID", textSymbol);
    runtime.setAndCoerceProperty$Ex(formSymbol, appNameSymbol, "Videostatus", textSymbol);
    runtime.setAndCoerceProperty$Ex(formSymbol, primaryColorSymbol, primaryColorValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(formSymbol, primaryColorDarkSymbol, primaryColorDarkValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(formSymbol, receiveSharedTextSymbol, "none", textSymbol);
    // The initial title Home equals g$home_title, but it is a separate literal.
    return runtime.setAndCoerceProperty$Ex(formSymbol, titleSymbol, "Home", textSymbol);
  }

  // home_screen_parent
  static Object configureHomeScreenParentFromRepl()
  {
    // This width and height code is shared by the pager, the scroll arrangement and the web viewer
    // below.
    runtime.setAndCoerceProperty$Ex(homeScreenParentSymbol, widthSymbol, minusTwoValue, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(homeScreenParentSymbol, heightSymbol, minusTwoValue, numberSymbol);
  }

  /**
   * The app-mode configure methods delegate to the REPL ones, so both modes set identical
   * properties.
   */
  static Object configureHomeScreenParent() { return configureHomeScreenParentFromRepl(); }

  // View_Pager1
  static Object configureViewPager1FromRepl()
  {
    runtime.setAndCoerceProperty$Ex(viewPager1Symbol, widthSymbol, minusTwoValue, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(viewPager1Symbol, heightSymbol, minusTwoValue, numberSymbol);
  }

  static Object configureViewPager1() { return configureViewPager1FromRepl(); }

  // Vertical_Scroll_Arrangement1
  static Object configureVerticalScrollArrangement1FromRepl()
  {
    runtime.setAndCoerceProperty$Ex(verticalScrollArrangement1Symbol, widthSymbol, minusTwoValue, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(verticalScrollArrangement1Symbol, heightSymbol, minusTwoValue, numberSymbol);
  }

  static Object configureVerticalScrollArrangement1() { return configureVerticalScrollArrangement1FromRepl(); }

  // MakeroidCardView1
  static Object configureMakeroidCardView1FromRepl()
  {
    runtime.setAndCoerceProperty$Ex(makeroidCardView1Symbol, widthSymbol, minusTwoValue, numberSymbol);
    // Cards start hidden, and fillCard shows each card only when a video reaches it; on a first
    // load with two videos, card 3 stays hidden.
    return runtime.setAndCoerceProperty$Ex(makeroidCardView1Symbol, visibleSymbol, Boolean.FALSE, booleanSymbol);
  }

  static Object configureMakeroidCardView1() { return configureMakeroidCardView1FromRepl(); }

  // Label1
  static Object configureLabel1FromRepl()
  {
    return runtime.setAndCoerceProperty$Ex(label1Symbol, fontSizeSymbol, int18Value, numberSymbol);
  }

  static Object configureLabel1() { return configureLabel1FromRepl(); }

  // MakeroidCardView2
  static Object configureMakeroidCardView2FromRepl()
  {
    runtime.setAndCoerceProperty$Ex(makeroidCardView2Symbol, widthSymbol, minusTwoValue, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(makeroidCardView2Symbol, visibleSymbol, Boolean.FALSE, booleanSymbol);
  }

  static Object configureMakeroidCardView2() { return configureMakeroidCardView2FromRepl(); }

  // Label2
  static Object configureLabel2FromRepl()
  {
    return runtime.setAndCoerceProperty$Ex(label2Symbol, fontSizeSymbol, int18Value, numberSymbol);
  }

  static Object configureLabel2() { return configureLabel2FromRepl(); }

  // MakeroidCardView3
  static Object configureMakeroidCardView3FromRepl()
  {
    runtime.setAndCoerceProperty$Ex(makeroidCardView3Symbol, widthSymbol, minusTwoValue, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(makeroidCardView3Symbol, visibleSymbol, Boolean.FALSE, booleanSymbol);
  }

  static Object configureMakeroidCardView3() { return configureMakeroidCardView3FromRepl(); }

  // Label3
  static Object configureLabel3FromRepl()
  {
    return runtime.setAndCoerceProperty$Ex(label3Symbol, fontSizeSymbol, int18Value, numberSymbol);
  }

  static Object configureLabel3() { return configureLabel3FromRepl(); }

  // Web_Viewer1
  static Object configureWebViewer1FromRepl()
  {
    runtime.setAndCoerceProperty$Ex(webViewer1Symbol, widthSymbol, minusTwoValue, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(webViewer1Symbol, heightSymbol, minusTwoValue, numberSymbol);
  }

  static Object configureWebViewer1() { return configureWebViewer1FromRepl(); }

  // AdMob_Banner1
  static Object configureAdMobBanner1FromRepl()
  {
    runtime.setAndCoerceProperty$Ex(adMobBanner1Symbol, adUnitIdSymbol, "YOUR_AD_UNIT_ID", textSymbol);
    // The banner starts hidden, and AdMob_Banner1$AdLoaded shows it once an ad arrives.
    return runtime.setAndCoerceProperty$Ex(adMobBanner1Symbol, visibleSymbol, Boolean.FALSE, booleanSymbol);
  }

  static Object configureAdMobBanner1() { return configureAdMobBanner1FromRepl(); }

  // Clock1
  static Object configureClock1FromRepl()
  {
    // Clock1 ticks every 60000 ms, and its Timer handler shows an ad only while g$clicks is above
    // 0.
    return runtime.setAndCoerceProperty$Ex(clock1Symbol, timerIntervalSymbol, int60000Value, numberSymbol);
  }

  static Object configureClock1() { return configureClock1FromRepl(); }

  // Clock2
  static Object configureClock2FromRepl()
  {
    // Clock2 starts off and runs only when retryAd enables it.
    return runtime.setAndCoerceProperty$Ex(clock2Symbol, timerEnabledSymbol, Boolean.FALSE, booleanSymbol);
  }

  static Object configureClock2() { return configureClock2FromRepl(); }

  // Clock3
  static Object configureClock3FromRepl()
  {
    // 15000 ms is the feed timeout; setLoading turns this clock on and off together with the
    // spinner.
    runtime.setAndCoerceProperty$Ex(clock3Symbol, timerIntervalSymbol, int15000Value, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(clock3Symbol, timerEnabledSymbol, Boolean.FALSE, booleanSymbol);
  }

  static Object configureClock3() { return configureClock3FromRepl(); }

  /**
   * The for-each body of Web1$GotText (selector 102): fills the next card while there is one.
   */
  static Object fillNextCard(Object video) throws Throwable
  {
    // The increment comes first, so with g$index at 0 the first video gets index 1.
    runtime.addGlobalVarToCurrentFormEnvironment(indexGlobalSymbol, runtime.callYailPrimitive(runtime.$Pl, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(indexGlobalSymbol, runtime.$Stthe$Mnnull$Mnvalue$St), int1Value), numberNumberTypes, "+"));
    // Trace with five videos: indexes 1, 2 and 3 fill cards 1 to 3, while indexes 4 and 5 fail 4
    // <= 3 and return empty. Extra videos are stored in g$videos but not shown, and an empty feed
    // fills no card.
    if (runtime.callYailPrimitive(runtime.$Ls$Eq, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(indexGlobalSymbol, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.lookupGlobalVarInCurrentFormEnvironment(maxCardsGlobalSymbol, runtime.$Stthe$Mnnull$Mnvalue$St)), numberNumberTypes, "<=") != Boolean.FALSE)
      return Scheme.applyToArgs.apply3(runtime.lookupGlobalVarInCurrentFormEnvironment(fillCardProcedureSymbol, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.lookupGlobalVarInCurrentFormEnvironment(indexGlobalSymbol, runtime.$Stthe$Mnnull$Mnvalue$St), video);
    return Values.empty;
  }

  // Web1
  static Object configureWeb1FromRepl()
  {
    // Web1.Get in loadVideos requests this Url, and Web1$GotText decodes the body as JSON.
    return runtime.setAndCoerceProperty$Ex(web1Symbol, urlSymbol, "http://localhost:8080/videos.json", textSymbol);
  }

  static Object configureWeb1() { return configureWeb1FromRepl(); }

  // AdMob_Interstitial1
  static Object configureAdMobInterstitial1FromRepl()
  {
    return runtime.setAndCoerceProperty$Ex(adMobInterstitial1Symbol, adUnitIdSymbol, "YOUR_AD_UNIT_ID", textSymbol);
  }

  static Object configureAdMobInterstitial1() { return configureAdMobInterstitial1FromRepl(); }

  /**
   * Adds tab 1 and tab 2 with ids that match the pager's page numbers, ties the scroll handler to
   * the card list, then starts the feed and the first ad load.
   */
  public Object Home$Initialize() throws Throwable
  {
    // Each handler first calls setThisForm, so runtime lookups resolve against this screen.
    runtime.setThisForm();
    runtime.callComponentMethod(bottomNavigation1Symbol, addItemSymbol, LList.list2(int1Value, runtime.lookupGlobalVarInCurrentFormEnvironment(homeTitleGlobalSymbol, runtime.$Stthe$Mnnull$Mnvalue$St)), numberTextTypes);
    runtime.callComponentMethod(bottomNavigation1Symbol, addItemSymbol, LList.list2(int2Value, runtime.lookupGlobalVarInCurrentFormEnvironment(playerTitleGlobalSymbol, runtime.$Stthe$Mnnull$Mnvalue$St)), numberTextTypes);
    // Links the handler to the card list, whose scrolling then drives ReachTop and ScrollChanged.
    runtime.setAndCoerceProperty$Ex(verticalScrollHandler1Symbol, scrollViewSymbol, runtime.lookupInCurrentFormEnvironment(verticalScrollArrangement1Symbol), componentSymbol);
    Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(loadVideosProcedureSymbol, runtime.$Stthe$Mnnull$Mnvalue$St));
    // loadAd starts right after the feed request; neither call waits for the other.
    return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(loadAdProcedureSymbol, runtime.$Stthe$Mnnull$Mnvalue$St));
  }

  public Object home_screen_parent$OnRefresh() throws Throwable
  {
    runtime.setThisForm();
    // A pull down reloads the feed, and set_loading keeps the spinner on until Web1$GotText or
    // Clock3$Timer ends it.
    return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(loadVideosProcedureSymbol, runtime.$Stthe$Mnnull$Mnvalue$St));
  }

  public Object AdMob_Banner1$AdLoaded() throws Throwable
  {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(adMobBanner1Symbol, visibleSymbol, Boolean.TRUE, booleanSymbol);
  }

  public Object View_Pager1$PageSelected(Object position) throws Throwable
  {
    runtime.setThisForm();
    // The pager position becomes SelectedItem of the bottom navigation, so these positions and the
    // AddItem ids 1 and 2 must agree.
    return Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(selectTabProcedureSymbol, runtime.$Stthe$Mnnull$Mnvalue$St), position);
  }

  public Object Bottom_Navigation1$ItemSelected(Object id, Object title) throws Throwable
  {
    runtime.setThisForm();
    // The item id, 1 or 2 from Home$Initialize, becomes CurrentPage, and the item's title becomes
    // the form title.
    return Scheme.applyToArgs.apply3(runtime.lookupGlobalVarInCurrentFormEnvironment(showPageProcedureSymbol, runtime.$Stthe$Mnnull$Mnvalue$St), id, title);
  }

  public Object Clock1$Timer() throws Throwable
  {
    runtime.setThisForm();
    // An interstitial at most once a minute, and only after a video was watched.
    if (runtime.callYailPrimitive(runtime.$Gr, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(clicksGlobalSymbol, runtime.$Stthe$Mnnull$Mnvalue$St), int0Value), numberNumberTypes, ">") != Boolean.FALSE)
      return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(showAdProcedureSymbol, runtime.$Stthe$Mnnull$Mnvalue$St));
    return Values.empty;
  }

  public Object Clock2$Timer() throws Throwable
  {
    runtime.setThisForm();
    // The clock is turned off before loading, so each retryAd call yields a single tick.
    runtime.setAndCoerceProperty$Ex(clock2Symbol, timerEnabledSymbol, Boolean.FALSE, booleanSymbol);
    return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(loadAdProcedureSymbol, runtime.$Stthe$Mnnull$Mnvalue$St));
  }

  public Object Clock3$Timer() throws Throwable
  {
    runtime.setThisForm();
    // On timeout the spinner and the timer go off, then the alert shows 0: followed by
    // g$timeout_message.
    Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(setLoadingProcedureSymbol, runtime.$Stthe$Mnnull$Mnvalue$St), Boolean.FALSE);
    return Scheme.applyToArgs.apply3(runtime.lookupGlobalVarInCurrentFormEnvironment(reportProcedureSymbol, runtime.$Stthe$Mnnull$Mnvalue$St), int0Value, runtime.lookupGlobalVarInCurrentFormEnvironment(timeoutMessageGlobalSymbol, runtime.$Stthe$Mnnull$Mnvalue$St));
  }

  public Object VerticalScrollHandler1$ReachTop() throws Throwable
  {
    runtime.setThisForm();
    // Pull to refresh is enabled again once the list is back at the very top.
    return Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(setRefreshableProcedureSymbol, runtime.$Stthe$Mnnull$Mnvalue$St), Boolean.TRUE);
  }

  public Object VerticalScrollHandler1$ScrollChanged(Object scrollY) throws Throwable
  {
    runtime.setThisForm();
    // Pull to refresh only works at the top of the list.
    if (runtime.callYailPrimitive(runtime.$Gr, LList.list2(scrollY, int0Value), numberNumberTypes, ">") != Boolean.FALSE)
      return Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(setRefreshableProcedureSymbol, runtime.$Stthe$Mnnull$Mnvalue$St), Boolean.FALSE);
    return Values.empty;
  }

  public Object Web1$GotText(Object url, Object responseCode, Object responseType, Object responseContent) throws Throwable
  {
    runtime.setThisForm();
    // Loading ends before the status is checked, so the spinner and the Clock3 timeout stop on
    // success and on failure alike.
    Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(setLoadingProcedureSymbol, runtime.$Stthe$Mnnull$Mnvalue$St), Boolean.FALSE);
    // yail-equal compares the code with 200 as an App Inventor value; any other status goes to
    // report.
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(responseCode, int200Value), anyAnyTypes, "=") != Boolean.FALSE)
    {
      // JsonTextDecode turns the body into nested lists. Each video is read as a list whose item 1
      // is the title and item 2 the url.
      runtime.addGlobalVarToCurrentFormEnvironment(videosGlobalSymbol, runtime.callComponentMethod(web1Symbol, jsonTextDecodeSymbol, LList.list1(responseContent), textTypes));
      // The index is reset before the loop, so a refresh fills the cards again starting from card
      // 1.
      runtime.addGlobalVarToCurrentFormEnvironment(indexGlobalSymbol, int0Value);
      // Each video goes through fillNextCard, which fills the next card while there is one.
      return runtime.callYailPrimitive(runtime.yail$Mnfor$Mneach, LList.list2(fillNextCardMethod, runtime.lookupGlobalVarInCurrentFormEnvironment(videosGlobalSymbol, runtime.$Stthe$Mnnull$Mnvalue$St)), anyListTypes, "for each");
    }
    // For status 404 the alert shows 404: followed by the response body.
    return Scheme.applyToArgs.apply3(runtime.lookupGlobalVarInCurrentFormEnvironment(reportProcedureSymbol, runtime.$Stthe$Mnnull$Mnvalue$St), responseCode, responseContent);
  }

  public Object Network1$OnDisconnect() throws Throwable
  {
    runtime.setThisForm();
    // Leaves this screen for InternetChecker as soon as the network drops.
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("InternetChecker"), textTypes, "open another screen");
  }

  public Object AdMob_Interstitial1$AdFailedToLoad(Object errorCode, Object message) throws Throwable
  {
    runtime.setThisForm();
    // Waits g$ad_retry_ms, 10000 ms, through retryAd and Clock2 before loading again.
    return Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(retryAdProcedureSymbol, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.lookupGlobalVarInCurrentFormEnvironment(adRetryMsGlobalSymbol, runtime.$Stthe$Mnnull$Mnvalue$St));
  }

  public Object AdMob_Interstitial1$AdFailedToShow(Object message) throws Throwable
  {
    runtime.setThisForm();
    // Loads a fresh ad after a failed show.
    return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(loadAdProcedureSymbol, runtime.$Stthe$Mnnull$Mnvalue$St));
  }

  public Object AdMob_Interstitial1$AdClosed() throws Throwable
  {
    runtime.setThisForm();
    // Once an ad is closed the next one is loaded, so showAd has an ad ready when Clock1 calls it.
    return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(loadAdProcedureSymbol, runtime.$Stthe$Mnnull$Mnvalue$St));
  }

  public Object any$MakeroidCardView$Click(Object component, Object notAlreadyHandled) throws Throwable
  {
    runtime.setThisForm();
    // A click on any MakeroidCardView lands here, because dispatchGenericEvent builds the handler
    // symbol from the class name; only the card itself is passed on.
    return Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(openVideoProcedureSymbol, runtime.$Stthe$Mnnull$Mnvalue$St), component);
  }

  /**
   * A null argument throws NullPointerException. For a Button it returns "Button".
   */
  public String getSimpleName(Object object)
  {
    // dispatchGenericEvent uses this simple class name, so every card yields MakeroidCardView
    // whatever its field is called.
    Class<?> objectClass = object.getClass();
    return objectClass.getSimpleName();
  }

  public void androidLogForm(Object message)
  {
  }

  public void addToFormEnvironment(Symbol name, Object object)
  {
    Object formatArgs[] = new Object[4];
    formatArgs[0] = "Adding ~A to env ~A with value ~A";
    formatArgs[1] = name;
    formatArgs[2] = form$Mnenvironment;
    formatArgs[3] = object;
    androidLogForm(Format.formatToString(0, formatArgs));
    // Binding a name here is what lets lookupInFormEnvironment and dispatchEvent find a component
    // or handler.
    form$Mnenvironment.put(name, object);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    // A null environment and an unbound name both yield defaultValue, so a lookup made before
    // run() has created the environment does not throw.
    boolean found = form$Mnenvironment != null;
    if (found)
      found = form$Mnenvironment.isBound(name);
    if (found)
      return form$Mnenvironment.get(name);
    else
      return defaultValue;
  }

  public Object lookupInFormEnvironment(Symbol name)
  {
    // dispatchGenericEvent tests for this Boolean.FALSE default, so a name bound to FALSE looks
    // the same as an unbound one.
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  public boolean isBoundInFormEnvironment(Symbol name)
  {
    // Unlike lookup, this does not check for a null environment, so it relies on run() having
    // created one.
    return form$Mnenvironment.isBound(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object object)
  {
    Object formatArgs[] = new Object[4];
    formatArgs[0] = "Adding ~A to env ~A with value ~A";
    formatArgs[1] = name;
    formatArgs[2] = global$Mnvar$Mnenvironment;
    formatArgs[3] = object;
    androidLogForm(Format.formatToString(0, formatArgs));
    // $define() stores every global here, including *the-null-value* and each p$ procedure.
    global$Mnvar$Mnenvironment.put(name, object);
  }

  public void addToEvents(Object componentName, Object eventName)
  {
    // Each new pair is prepended, so the newest event sits at the head of the list.
    events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
  }

  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk)
  {
    // The order (container, type, name, thunk) is what $define() reads back with car, cadr, caddr
    // and cadddr.
    LList descriptor = LList.list4(containerName, componentType, componentName, initThunk);
    components$Mnto$Mncreate = lists.cons(descriptor, components$Mnto$Mncreate);
  }

  public void addToGlobalVars(Object var, Object valueThunk)
  {
    // The thunk is stored rather than its value; $define() applies it later.
    LList entry = LList.list2(var, valueThunk);
    global$Mnvars$Mnto$Mncreate = lists.cons(entry, global$Mnvars$Mnto$Mncreate);
  }

  public void addToFormDoAfterCreation(Object thunk)
  {
    // Entries are prepended here, and $define() reverses the list before forcing them, so they run
    // in the order of these calls.
    form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
  }

  public void sendError(Object error)
  {
    String message;
    // A null error sends a null message rather than the text null.
    if (error == null)
      message = null;
    else
      message = error.toString();
    RetValManager.sendError(message);
  }

  public void processException(Object exception)
  {
    try
    {
      // The message is read by calling getMessage through Kawa's named-part lookup.
      Object messageGetter = GetNamedPart.getNamedPart.apply2(exception, getMessageSymbol);
      Object messageValue = Scheme.applyToArgs.apply1(messageGetter);
      String message;
      if (messageValue == null)
        message = null;
      else
        message = messageValue.toString();
      String errorType;
      // Exceptions that are not YAIL errors are labelled Runtime Error; a YailRuntimeError keeps
      // its own type.
      if (!(exception instanceof YailRuntimeError))
        errorType = "Runtime Error";
      else
        errorType = ((YailRuntimeError)exception).getErrorType();
      // The alert's button text is End Application.
      RuntimeErrorAlert.alert(this, message, errorType, "End Application");
    }
    catch (Throwable throwable)
    {
      // Any failure while reporting is rethrown unchanged through rethrow.
      throw rethrow(throwable);
    }
  }

  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object args[])
  {
    // The registered name is interned, so it is the same symbol that run() bound the component
    // under.
    SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
    boolean handled;
    if (isBoundInFormEnvironment(registeredObject))
    {
      // An identity test: only the exact object bound under that name is handled. Another object
      // using the name returns false without being unregistered.
      if (lookupInFormEnvironment(registeredObject) == componentObject)
      {
        // The handler symbol comes from makeFullEventName, so the pair Clock1 and Timer finds
        // Clock1$Timer.
        Object handler = lookupHandler(registeredComponentName, eventName);
        try
        {
          // The event's arguments become a Scheme list and are spread over the handler's
          // parameters.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        }
        catch (PermissionException permissionException)
        {
          permissionException.printStackTrace();
          boolean isPermissionNeeded;
          // Only the form's own PermissionNeeded event is shown as an error. Any other
          // PermissionException raises PermissionDenied for that component and event.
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
          // Other failures are printed and shown in the runtime error alert, and the event counts
          // as not handled.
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
      // A name that is no longer bound has its delegation removed, so later events for it skip
      // this form.
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
      handled = false;
    }
    return handled;
  }

  @Override
  public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled, Object args[])
  {
    // For a card's Click this builds any$MakeroidCardView$Click, the name run() bound.
    Object nameParts[] = new Object[4];
    nameParts[0] = "any$";
    nameParts[1] = getSimpleName(componentObject);
    nameParts[2] = "$";
    nameParts[3] = eventName;
    SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend(nameParts));
    Object handler = lookupInFormEnvironment(handlerSymbol);
    // An unbound name yields Boolean.FALSE, so generic events from component types that have no
    // any$ handler are dropped.
    if (handler != Boolean.FALSE)
    {
      try
      {
        // The handler gets the component, then notAlreadyHandled as a Boolean, then the event's
        // own arguments.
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

  public Object lookupHandler(Object componentName, Object eventName)
  {
    String componentText;
    // Null names become null strings before they reach makeFullEventName.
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

  @Override
  public void $define()
  {
    try
    {
      // Scheme becomes the default language before run(), which runs Scheme procedures and
      // environments.
      Language.setDefaults(Scheme.getInstance());
      try
      {
        // A failure in run() is reported but does not stop the build; whatever was queued before
        // the failure is still replayed below.
        run();
      }
      catch (Exception exception)
      {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      // Home is set and the form is bound under its symbol before components are created, because
      // the top-level components name Home as their container.
      Home = this;
      addToFormEnvironment(formSymbol, this);
      Pair eventPair;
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
        // In app mode, each event that run() queued is registered here.
        EventDispatcher.registerEventForDelegation(this, componentText, eventText);
      }

      try
      {
        // Reversing restores declaration order, so each container is created and bound before the
        // components inside it look it up.
        LList components = lists.reverse(components$Mnto$Mncreate);
        // This is added after the component list is reversed but before the globals are reversed,
        // so *the-null-value* ends up last among the globals.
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
          // Invoke.make builds the component from its type name, passing the container object as
          // the constructor argument.
          Object componentObject = Invoke.make.apply2(componentType, container);
          // set-field! stores the new object in the Java field named by the component symbol.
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
          // Each thunk runs now, after every component exists; a procedure's thunk yields the
          // procedure object itself.
          addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valueThunk));
        }

        Pair thunkPair;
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
          // Forcing the promise applies the form properties once all globals are bound.
          misc.force(thunkPair.getCar());
        }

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
          // Boolean.FALSE marks a component without designer properties, such as Notifier1, and is
          // skipped.
          if (initThunk != Boolean.FALSE)
            Scheme.applyToArgs.apply1(initThunk);
        }

        Pair initializePair;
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
          // Initialize is called for each component in declaration order, on the object read back
          // from its field, only after every component has its properties.
          callInitialize(SlotGet.field.apply2(this, componentName));
        }

      }
      catch (YailRuntimeError yailRuntimeError)
      {
        // YAIL errors during the build show the runtime alert; other throwables leave through
        // rethrow.
        processException(yailRuntimeError);
      }
    }
    catch (Throwable throwable)
    {
      throw rethrow(throwable);
    }
  }

  @Override
  public void run()
  {
    CallContext context = CallContext.getInstance();
    Consumer savedConsumer = context.consumer;
    // VoidConsumer discards the values that REPL-mode steps write; the saved consumer is handed to
    // runCleanup afterwards.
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
    // runCleanup receives any failure caught from run(context) together with the saved consumer.
    ModuleBody.runCleanup(context, failure, savedConsumer);
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
    throws T
  {
    // The unchecked cast lets a checked Throwable leave as if it were unchecked. Callers write
    // throw rethrow(t) so that the compiler sees the method end there.
    throw (T) thrown;
  }

}
