// Stand-in for App Inventor's component runtime, written from this project's callers.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;

/** A component shown as an Android view inside its container. */
public abstract class AndroidViewComponent implements Component {
  protected final Form form;

  protected AndroidViewComponent(ComponentContainer container) { form = container.$form(); }

  public abstract View getView();

  /** Sizes: -2 fills the parent, -1 is automatic, others are pixels. */
  public void Width(int width) { size(width, true); }

  public void Height(int height) { size(height, false); }

  private void size(int length, boolean width) {
    ViewGroup.LayoutParams params = getView().getLayoutParams();
    int pixels = length == -2 ? ViewGroup.LayoutParams.MATCH_PARENT : length == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT : length;
    if (width) params.width = pixels; else params.height = pixels;
    getView().setLayoutParams(params);
  }

  public void Visible(boolean visible) { getView().setVisibility(visible ? View.VISIBLE : View.GONE); }

  @Override public HandlesEventDispatching getDispatchDelegate() { return form; }

  /** Adds a component's view to a container's group, at its automatic size. */
  static void addView(ViewGroup group, AndroidViewComponent component) {
    group.addView(component.getView(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
  }
}
