/*
 * Checks the InternetChecker screen under Robolectric: its built layout, the Try Again button's
 * connectivity check, and how the form's runtime handles failing handlers, permission errors and
 * environment lookups. Handlers are replaced by binding procedures in the form environment under
 * Button1's click symbol, so a click reaches the replacement through the normal dispatch.
 * Connectivity is faked through the shadow ConnectivityManager, and toasts, dialogs and started
 * activities are read back from Robolectric shadows.
 */
package io.zaldatec.gorumours1999.vidkm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleBody;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InternetCheckerTest {
  /**
   * A fresh, fully set-up activity per test, so Button1's own Click handler is already bound.
   */
  private final InternetChecker checker = Robolectric.buildActivity(InternetChecker.class).setup().get();

  /**
   * performClick goes through the button's listener and the event dispatcher, as a real tap would.
   */
  private void tryAgain() { checker.Button1.getView().performClick(); }

  /** Binds a procedure that throws in place of Button1's Click handler. */
  private void clickThrows(RuntimeException error) {
    // Binding under the same symbol the dispatcher looks up makes the next click run this
    // procedure in place of the real handler.
    checker.addToFormEnvironment(InternetChecker.button1ClickSymbol, new Procedure() {
      @Override public Object applyN(Object[] args) { throw error; }
    });
  }

  @Test public void opensBuilt() {
    assertEquals("No Internet", checker.getTitle());
    assertEquals("1408-network-lost.json", checker.Lottie1.Source());
    assertEquals(30, checker.Space1.getView().getLayoutParams().height);
    TextView button = (TextView) checker.Button1.getView();
    assertEquals("Try Again", button.getText().toString());
    assertEquals(30f, button.getTextSize(), 0.01);
    assertEquals(0xFF9C27B0, ((ColorDrawable) button.getBackground()).getColor());
    // -1 is MATCH_PARENT in Android layout params, so the web viewer fills its parent's width.
    assertEquals(-1, checker.Web_Viewer1.getView().getLayoutParams().width);
    // dispatchEvent returns true here, which shows a handler for Initialize is bound and ran.
    assertTrue(EventDispatcher.dispatchEvent(checker, "Initialize"));
  }

  @Test public void tryAgainOfflineSaysSoAndStays() {
    // With no active network, the handler treats the device as offline.
    shadowOf((ConnectivityManager) checker.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    tryAgain();
    assertEquals("No network found", ShadowToast.getTextOfLatestToast());
    assertNull(shadowOf(checker).getNextStartedActivity());
  }

  @Test public void tryAgainOnlineOpensScreen1WhichIsHome() {
    tryAgain();
    Intent opened = shadowOf(checker).getNextStartedActivity();
    // The intent names Screen1, so resolving it through the package manager shows that this entry
    // targets Home.
    assertEquals(checker.getPackageName() + ".Screen1", opened.getComponent().getClassName());
    assertEquals(Home.class.getName(), checker.getPackageManager().resolveActivity(opened, 0).activityInfo.targetActivity);
  }

  @Test public void aFailingHandlerShowsTheErrorAndEndsTheScreen() {
    clickThrows(new IllegalStateException("boom"));
    tryAgain();
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    // A plain exception reaches the default error dialog, titled "Runtime Error" with the
    // exception's message as its text.
    assertEquals("boom", shadowOf(alert).getMessage().toString());
    assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
    assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
    // The neutral button ends the activity only after the looper runs the posted work.
    alert.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(checker.isFinishing());
  }

  @Test public void aYailErrorIsTitledWithItsType() {
    // The second constructor argument becomes the dialog title in place of "Runtime Error".
    clickThrows(new YailRuntimeError("bad index", "Invalid list index"));
    tryAgain();
    assertEquals("Invalid list index", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
  }

  @Test public void anotherComponentUnderTheSameNameRunsNoHandler() {
    Button stranger = new Button(checker);
    // A new Button is not the component bound as Button1, so dispatch finds no handler and returns
    // false, with no toast and no navigation.
    assertFalse(EventDispatcher.dispatchEvent(stranger, "Click"));
    assertNull(ShadowToast.getTextOfLatestToast());
    assertNull(shadowOf(checker).getNextStartedActivity());
  }

  /** A missing permission raises PermissionDenied, which reaches a generic any$InternetChecker$ handler. */
  @Test public void aMissingPermissionIsDeniedThroughTheGenericHandler() {
    List<Object> denied = new ArrayList<>();
    checker.addToFormEnvironment((SimpleSymbol) new SimpleSymbol("any$InternetChecker$PermissionDenied").readResolve(), new Procedure() {
      @Override public Object applyN(Object[] args) { return denied.addAll(Arrays.asList(args)); }
    });
    clickThrows(new PermissionException("android.permission.INTERNET"));
    tryAgain();
    // The generic handler receives the form, true, the component, the event name and the
    // permission, in that order.
    assertEquals(Arrays.asList(checker, true, checker.Button1, "Click", "android.permission.INTERNET"), denied);
    // Once the permission error is handled this way, no error dialog appears.
    assertNull(ShadowAlertDialog.getLatestAlertDialog());
  }

  /** The frame matches the calls its applies take, and a matched dispatch runs as called. */
  @Test public void theFrameMatchesProcessExceptionAndBothDispatches() throws Throwable {
    ModuleBody frame = checker.dispatchEvent.module;
    CallContext call = new CallContext();
    assertEquals(0, frame.match1(checker.process$Mnexception, new IllegalStateException("boom"), call));
    assertEquals(0, frame.match4(checker.dispatchGenericEvent, checker.Button1, "Click", Boolean.TRUE, new Object[0], call));
    // Passing a string where the argument array belongs makes the frame refuse the call with a
    // nonzero code.
    assertEquals(-786428, frame.match4(checker.dispatchGenericEvent, checker.Button1, "Click", Boolean.TRUE, "Click", call));
    assertEquals(0, frame.match4(checker.dispatchEvent, checker.Button1, "Button1", "Click", new Object[0], call));
    // The matched arguments sit in value1 to value4, and applying them runs the real Click
    // handler, which returns true and opens Screen1.
    assertEquals(Boolean.TRUE, frame.apply4(checker.dispatchEvent, call.value1, call.value2, call.value3, call.value4));
    assertEquals(checker.getPackageName() + ".Screen1", shadowOf(checker).getNextStartedActivity().getComponent().getClassName());
  }

  @Test public void lookupsFallBackToTheirDefaults() {
    SimpleSymbol unbound = (SimpleSymbol) new SimpleSymbol("Nothing1").readResolve();
    // The one-argument lookup gives FALSE for an unbound symbol, while the two-argument form
    // returns the supplied default.
    assertEquals(Boolean.FALSE, checker.lookupInFormEnvironment(unbound));
    assertEquals("fallback", checker.lookupInFormEnvironment(unbound, "fallback"));
    assertEquals(Boolean.FALSE, checker.lookupHandler("Nothing1", "Click"));
    // lookupHandler finds a handler by component name and event name, giving FALSE when none is
    // bound and the bound Button1$Click otherwise.
    assertEquals(checker.Button1$Click, checker.lookupHandler("Button1", "Click"));
  }
}
