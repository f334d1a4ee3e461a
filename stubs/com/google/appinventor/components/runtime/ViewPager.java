// Stand-in for App Inventor's component runtime, written from this project's callers.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.FrameLayout;

/** A container whose components are pages 1..n, one shown at a time; PageSelected when that changes. */
public class ViewPager extends AndroidViewComponent implements ComponentContainer {
  private final FrameLayout view;
  private int currentPage = 1;

  public ViewPager(ComponentContainer container) {
    super(container);
    view = new FrameLayout(container.$form());
    container.$add(this);
  }

  @Override public View getView() { return view; }

  @Override public Form $form() { return form; }

  @Override public void $add(AndroidViewComponent component) {
    addView(view, component);
    component.getView().setVisibility(view.getChildCount() == currentPage ? View.VISIBLE : View.GONE);
  }

  public void CurrentPage(int page) {
    if (page < 1 || page > view.getChildCount() || page == currentPage) return;
    view.getChildAt(currentPage - 1).setVisibility(View.GONE);
    view.getChildAt(page - 1).setVisibility(View.VISIBLE);
    currentPage = page;
    EventDispatcher.dispatchEvent(this, "PageSelected", page);
  }
}
