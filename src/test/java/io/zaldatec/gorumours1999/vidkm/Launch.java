/*
 * Robolectric supplies the application and its package manager, so the launch intent can be
 * resolved to an activity class by name, built with that intent, and then polled: each pass drains
 * the main looper so posted callbacks run, and the loop stops early once Home's MakeroidCardView1
 * is visible. Printing then walks the view tree depth-first from the content root, in child order.
 */
package io.zaldatec.gorumours1999.vidkm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** README's start: opens the manifest's MAIN/LAUNCHER screen, waits for the feed, prints what it shows. */
@RunWith(RobolectricTestRunner.class)
public class Launch {
  @Test public void launch() throws Exception {
    String pkg = RuntimeEnvironment.getApplication().getPackageName();
    Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
    ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo;
    // A launcher alias resolves with targetActivity set; the alias name is not a class, so
    // Class.forName needs the target.
    String screen = info.targetActivity != null ? info.targetActivity : info.name;
    System.out.println("LAUNCH " + intent.getComponent().getClassName() + " -> " + screen);
    Activity activity = Robolectric.buildActivity(Class.forName(screen).asSubclass(Activity.class), intent).setup().get();
    // The feed answers on another thread; its GotText waits on the main looper.
    for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(50)) {
      shadowOf(Looper.getMainLooper()).idle();
      // Any screen other than Home never breaks out, so it always waits the full five seconds.
      if (activity instanceof Home && ((Home) activity).MakeroidCardView1.getView().getVisibility() == View.VISIBLE) break;
    }
    System.out.println("TITLE " + activity.getTitle());
    print(activity.findViewById(android.R.id.content));
  }

  private static void print(View view) {
    if (view.getVisibility() != View.VISIBLE) return;
    if (view instanceof TextView) System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
    if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
  }
}
