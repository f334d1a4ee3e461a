/*
 * Drives the Home screen under Robolectric and checks its layout, feed loading, paging, ads and
 * the form's dispatch frame. Each test gets a fresh, fully set-up activity. Feed tests start a
 * local HTTP server and write its port into Web1's Url before dispatching OnRefresh. The main
 * looper is advanced by hand: idle moves simulated time so Clock timers fire, and waitFor polls
 * while the feed request is answered on the server's own thread. Globals are read from, and
 * replaced in, the form's global variable environment by interned symbol, which lets spy count
 * calls to a procedure while it still runs.
 */
package io.zaldatec.gorumours1999.vidkm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.sun.net.httpserver.HttpServer;
import gnu.expr.ModuleBody;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
  /**
   * Four videos against three cards, so the fourth entry checks that surplus items are dropped
   * without raising an error dialog.
   */
  private static final String FEED = "[[\"Sunrise\", \"http://v/1.mp4\"], [\"Harbour\", \"http://v/2.mp4\"],"
      + " [\"Rain\", \"http://v/3.mp4\"], [\"Night\", \"http://v/4.mp4\"]]";
  /**
   * JUnit makes a new instance per test method, so every test starts from a freshly created
   * activity; setup runs the whole lifecycle, so Initialize has already run.
   */
  private final Home home = Robolectric.buildActivity(Home.class).setup().get();
  /**
   * Stays closed while a code-0 handler waits, so a server thread blocked in await is only freed
   * when stop counts it down.
   */
  private final CountDownLatch release = new CountDownLatch(1);
  private HttpServer server;

  @After public void stop() {
    // Counting down before stopping lets a blocked handler return first; stop(0) then shuts the
    // server without waiting for open exchanges.
    release.countDown();
    if (server != null) server.stop(0);
  }

  /** Points Web1 at a feed server on this machine that answers with code and body; code 0 never answers. */
  private void serve(int code, String body) throws Exception {
    // Port 0 lets the system pick a free port, which is read back from the address when the Url is
    // built, so no fixed port is assumed.
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", exchange -> {
      try {
        // Code 0 parks the handler until release is counted down, so the request gets no answer
        // during the test; an interrupt returns without replying.
        if (code == 0) release.await();
      } catch (InterruptedException e) {
        return;
      }
      byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
      // The length is the UTF-8 byte count rather than the character count, so the declared length
      // matches what is written.
      exchange.sendResponseHeaders(code, bytes.length);
      exchange.getResponseBody().write(bytes);
      exchange.close();
    });
    server.start();
    home.Web1.Url("http://127.0.0.1:" + server.getAddress().getPort() + "/videos.json");
  }

  /**
   * Moves the paused main looper's clock forward and runs every task falling due in that span,
   * such as Clock timer ticks.
   */
  private static void idle(long millis) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis)); }

  private static void waitFor(BooleanSupplier condition) throws InterruptedException {
    // Polls every 20 ms for up to 5 s of wall time, draining the main looper each round so results
    // posted from the HTTP thread get delivered; once the deadline passes the assertion fails with
    // "timed out".
    for (long end = System.currentTimeMillis() + 5000; !condition.getAsBoolean(); Thread.sleep(20)) {
      assertTrue("timed out", System.currentTimeMillis() < end);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  private static boolean shown(AndroidViewComponent component) { return component.getView().getVisibility() == View.VISIBLE; }

  private static String text(AndroidViewComponent component) { return ((TextView) component.getView()).getText().toString(); }

  /**
   * Positions count from 1, so item(1) is child 0 of the bottom navigation view.
   */
  private View item(int position) { return ((ViewGroup) home.Bottom_Navigation1.getView()).getChildAt(position - 1); }

  /** Serves FEED and reloads it as a pull to refresh does, until the cards are filled. */
  private void loadFeed() throws Exception {
    serve(200, FEED);
    // Raises the refresh event directly, skipping touch handling; waiting for Refreshing to go
    // false covers both the success and the error path, since each ends it.
    EventDispatcher.dispatchEvent(home.home_screen_parent, "OnRefresh");
    waitFor(() -> !home.home_screen_parent.Refreshing());
  }

  /**
   * Fakes a downward drag from y 10 to y 300, with the move stamped 50 ms after the down.
   */
  private void pull() {
    View view = home.home_screen_parent.getView();
    long now = SystemClock.uptimeMillis();
    view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
    view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 10, 300, 0));
  }

  private Object global(String name) {
    // readResolve returns the interned symbol, so the lookup key is the same object under which
    // the form stored the global.
    return home.global$Mnvar$Mnenvironment.get((Symbol) new gnu.mapping.SimpleSymbol(name).readResolve());
  }

  /** Counts the calls of a procedure global, which still runs. */
  private int[] spy(String name) {
    // A one-element array holds the count because the anonymous class below can only capture an
    // effectively final variable.
    int[] calls = {0};
    Procedure procedure = (Procedure) global(name);
    // Rebinding under the same symbol means any caller that looks the global up at call time
    // reaches the counting wrapper, which then forwards to the original procedure.
    home.addToGlobalVarEnvironment((Symbol) new gnu.mapping.SimpleSymbol(name).readResolve(), new Procedure() {
      @Override public Object applyN(Object[] args) throws Throwable {
        calls[0]++;
        return procedure.applyN(args);
      }
    });
    return calls;
  }

  @Test public void startBuildsTheScreenAndFillsTheCardsFromTheFeed() throws Exception {
    // The parent chain checks nesting: the pager sits directly in the refresh parent, and each
    // card sits one wrapper below the scroll arrangement.
    assertEquals(home.home_screen_parent.getView(), home.View_Pager1.getView().getParent());
    assertEquals(home.View_Pager1.getView(), home.Vertical_Scroll_Arrangement1.getView().getParent());
    assertEquals(home.View_Pager1.getView(), home.Web_Viewer1.getView().getParent());
    assertEquals(home.MakeroidCardView3.getView(), home.Label3.getView().getParent());
    assertEquals(home.Vertical_Scroll_Arrangement1.getView(), home.MakeroidCardView3.getView().getParent().getParent());
    assertEquals("Home", home.getTitle());
    assertEquals("Player", ((TextView) item(2)).getText().toString());
    assertEquals(2, ((ViewGroup) home.Bottom_Navigation1.getView()).getChildCount());
    // Initialize has already started a load, so Refreshing is on, Clock3 is running and the cards
    // stay hidden until the feed arrives.
    assertTrue("Initialize loads the feed", home.home_screen_parent.Refreshing() && home.Clock3.TimerEnabled());
    assertFalse(shown(home.MakeroidCardView1));
    loadFeed();
    assertEquals("Sunrise Harbour Rain", text(home.Label1) + " " + text(home.Label2) + " " + text(home.Label3));
    assertTrue(shown(home.MakeroidCardView1) && shown(home.MakeroidCardView2) && shown(home.MakeroidCardView3));
    assertEquals(18f, ((TextView) home.Label1.getView()).getTextSize(), 0.01);
    // Once the feed answers, Clock3 is switched off, so the 15 s no-answer timeout cannot fire
    // afterwards.
    assertFalse(home.Clock3.TimerEnabled());
    assertNull("the fourth video gets no card and no error", ShadowAlertDialog.getLatestAlertDialog());
  }

  /** Globals are made after the components, so the card and label lists hold the components themselves. */
  @Test public void globalsHoldTheComponentsAndStartValues() {
    assertEquals(LList.list3(home.MakeroidCardView1, home.MakeroidCardView2, home.MakeroidCardView3).toString(), global("g$cards").toString());
    assertEquals(LList.list3(home.Label1, home.Label2, home.Label3).toString(), global("g$labels").toString());
    // The string joins the three values, so "10000 Player 3" means a 10 s ad retry, the player
    // page title and three cards.
    assertEquals("10000 Player 3", global("g$ad_retry_ms") + " " + global("g$player_title") + " " + global("g$max_cards"));
  }

  @Test public void aFeedErrorShowsItsCodeAndBody() throws Exception {
    serve(404, "missing");
    EventDispatcher.dispatchEvent(home.home_screen_parent, "OnRefresh");
    waitFor(() -> !home.home_screen_parent.Refreshing());
    // The toast joins the status code and the body with ": ", so 404 and "missing" give "404:
    // missing".
    assertEquals("404: missing", ShadowToast.getTextOfLatestToast());
    assertFalse(shown(home.MakeroidCardView1));
  }

  @Test public void noAnswerWithin15SecondsStopsTheRefresh() throws Exception {
    serve(0, "");
    EventDispatcher.dispatchEvent(home.home_screen_parent, "OnRefresh");
    // At 14.9 s the refresh is still running; the next 100 ms reaches 15 s, when the timeout ends
    // it and toasts code 0 with a fixed message.
    idle(14_900);
    assertTrue(home.home_screen_parent.Refreshing());
    idle(100);
    assertFalse(home.home_screen_parent.Refreshing());
    assertEquals("0: No answer from the server", ShadowToast.getTextOfLatestToast());
  }

  @Test public void pullToRefreshReloadsOnlyAtTheTop() throws Exception {
    loadFeed();
    // The spy is installed after loadFeed, so only the pulls below are counted.
    int[] loads = spy("p$load_videos");
    // A 5000 px card makes the list taller than the screen, so scrollTo(0, 200) really leaves the
    // top.
    home.MakeroidCardView1.Height(5000);
    shadowOf(Looper.getMainLooper()).idle();
    View list = home.Vertical_Scroll_Arrangement1.getView();
    list.scrollTo(0, 200);
    pull();
    assertEquals(0, loads[0]);
    list.scrollTo(0, 0);
    pull();
    assertEquals(1, loads[0]);
    assertTrue(home.home_screen_parent.Refreshing());
    // A third pull while Refreshing is still true must not start a second load.
    pull();
    assertEquals("no second load while refreshing", 1, loads[0]);
  }

  @Test public void tappingACardPlaysItsVideoOnThePlayerPage() throws Exception {
    loadFeed();
    home.MakeroidCardView2.getView().performClick();
    assertEquals("http://v/2.mp4", shadowOf((android.webkit.WebView) home.Web_Viewer1.getView()).getLastLoadedUrl());
    assertTrue(shown(home.Web_Viewer1));
    assertFalse(shown(home.Vertical_Scroll_Arrangement1));
    assertEquals("Player", home.getTitle());
    assertTrue("PageSelected marks the item", item(2).isSelected() && !item(1).isSelected());
    // g$clicks counts card taps; the ad test shows the counter going back to 0 once an
    // interstitial show is attempted.
    assertEquals("1", global("g$clicks").toString());
  }

  @Test public void theBottomItemsAndThePagesFollowEachOther() {
    item(2).performClick();
    assertTrue(shown(home.Web_Viewer1));
    assertEquals("Player", home.getTitle());
    item(1).performClick();
    assertTrue(shown(home.Vertical_Scroll_Arrangement1));
    assertEquals("Home", home.getTitle());
    // Setting the page directly, not through an item click, still moves the bottom selection, so
    // the two stay in step from the pager's side too.
    home.View_Pager1.CurrentPage(2);
    assertTrue(item(2).isSelected() && !item(1).isSelected());
  }

  @Test public void losingTheNetworkOpensInternetChecker() {
    // A null active network plus a connectivity broadcast is enough for the receiver to start
    // InternetChecker.
    shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    home.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(InternetChecker.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
  }

  @Test public void theFrameMatchesProcessExceptionAndBothDispatches() {
    ModuleBody frame = home.dispatchEvent.module;
    CallContext call = new CallContext();
    // match1 and match4 return 0 when the frame accepts the procedure and arguments, and store
    // them in the CallContext for a later apply.
    assertEquals(0, frame.match1(home.process$Mnexception, new IllegalStateException("boom"), call));
    assertEquals(0, frame.match4(home.dispatchEvent, home.Web1, "Web1", "GotText", new Object[4], call));
    assertEquals(0, frame.match4(home.dispatchGenericEvent, home.Web1, "GotText", Boolean.FALSE, new Object[4], call));
  }

  @Test public void adsGoThroughTheirStandIns() throws Exception {
    assertTrue("AdLoaded shows the banner", shown(home.AdMob_Banner1));
    int[] loads = spy("p$load_ad");
    int[] shows = spy("p$show_ad");
    // At start the interstitial load has already failed, so Clock2 is armed to retry after 10 s.
    assertTrue("a failed load waits 10 s", home.Clock2.TimerEnabled() && home.Clock2.TimerInterval() == 10_000);
    idle(9_900);
    assertEquals(0, loads[0]);
    // The first 9.9 s leave p$load_ad uncalled; the last 100 ms bring the 10 s tick, which calls
    // it once.
    idle(100);
    assertEquals(1, loads[0]);
    EventDispatcher.dispatchEvent(home.AdMob_Interstitial1, "AdClosed");
    // Closing an interstitial reloads at once, without waiting for the timer.
    assertEquals(2, loads[0]);
    idle(60_000);
    // A full minute passes with no card tapped, so the show step is skipped.
    assertEquals("no video watched: no interstitial", 0, shows[0]);
    loadFeed();
    home.MakeroidCardView1.getView().performClick();
    // Taken after the tap, so only loads triggered by the coming minute are compared.
    int before = loads[0];
    idle(60_000);
    assertEquals(1, shows[0]);
    assertEquals("0", global("g$clicks").toString());
    // The next minute calls p$show_ad once and resets g$clicks to 0; the show fails, and that
    // failure triggers another load.
    assertTrue("the failed show loads again", loads[0] > before);
  }
}
