// Stand-in for App Inventor's component runtime, written from this project's callers.
package com.google.appinventor.components.runtime;

/** Watches a scrolling arrangement: ScrollChanged(scrollY) on each scroll, ReachTop back at 0. */
public class VerticalScrollHandler extends AndroidNonvisibleComponent {
  public VerticalScrollHandler(ComponentContainer container) { super(container.$form()); }

  public void ScrollView(AndroidViewComponent arrangement) {
    arrangement.getView().setOnScrollChangeListener((v, x, y, oldX, oldY) -> {
      EventDispatcher.dispatchEvent(this, "ScrollChanged", y);
      if (y == 0 && oldY != 0) EventDispatcher.dispatchEvent(this, "ReachTop");
    });
  }
}
