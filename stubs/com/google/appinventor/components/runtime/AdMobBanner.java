// Stand-in for App Inventor's component runtime, written from this project's callers.
// The ad service is not rebuilt: this plain stand-in shows a blank box and raises AdLoaded once
// it is on screen.
package com.google.appinventor.components.runtime;

import android.view.View;

public class AdMobBanner extends AndroidViewComponent {
  private final View view;

  public AdMobBanner(ComponentContainer container) {
    super(container);
    view = new View(container.$form());
    view.setMinimumHeight(50);
    view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
      @Override public void onViewAttachedToWindow(View v) {
        view.removeOnAttachStateChangeListener(this);
        EventDispatcher.dispatchEvent(AdMobBanner.this, "AdLoaded");
      }

      @Override public void onViewDetachedFromWindow(View v) {}
    });
    container.$add(this);
  }

  @Override public View getView() { return view; }

  /** Which ad to show; with no ad network there is none to fetch. */
  public void AdUnitId(String id) {}
}
