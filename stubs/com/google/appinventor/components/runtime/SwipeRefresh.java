// Stand-in for App Inventor's component runtime, written from this project's callers.
package com.google.appinventor.components.runtime;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

/** A container that raises OnRefresh when pulled down while enabled, and shows a spinner while refreshing. */
public class SwipeRefresh extends AndroidViewComponent implements ComponentContainer {
  /** How far, in pixels, a pull must go down to refresh. */
  private static final float PULL = 100;
  private final LinearLayout view;
  private final ProgressBar spinner;
  private boolean refreshing;
  private float pullStart;

  public SwipeRefresh(ComponentContainer container) {
    super(container);
    view = new LinearLayout(container.$form()) {
      @Override public boolean onInterceptTouchEvent(MotionEvent event) { return pulled(event); }

      @Override public boolean onTouchEvent(MotionEvent event) {
        pulled(event);
        return true;
      }
    };
    view.setOrientation(LinearLayout.VERTICAL);
    spinner = new ProgressBar(container.$form());
    spinner.setVisibility(View.GONE);
    view.addView(spinner);
    container.$add(this);
  }

  private boolean pulled(MotionEvent event) {
    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) pullStart = event.getY();
    if (event.getActionMasked() != MotionEvent.ACTION_MOVE || !view.isEnabled() || refreshing || event.getY() - pullStart < PULL) return false;
    Refreshing(true);
    EventDispatcher.dispatchEvent(this, "OnRefresh");
    return true;
  }

  @Override public View getView() { return view; }

  @Override public Form $form() { return form; }

  @Override public void $add(AndroidViewComponent component) { addView(view, component); }

  public void Enabled(boolean enabled) { view.setEnabled(enabled); }

  public boolean Refreshing() { return refreshing; }

  public void Refreshing(boolean refreshing) {
    this.refreshing = refreshing;
    spinner.setVisibility(refreshing ? View.VISIBLE : View.GONE);
  }
}
