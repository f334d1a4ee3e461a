// Stand-in for App Inventor's component runtime, written from this project's callers.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.LinearLayout;

/** A card holding a column of components; a tap raises Click. */
public class MakeroidCardView extends AndroidViewComponent implements ComponentContainer {
  private final LinearLayout view;

  public MakeroidCardView(ComponentContainer container) {
    super(container);
    view = new LinearLayout(container.$form());
    view.setOrientation(LinearLayout.VERTICAL);
    view.setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "Click"));
    container.$add(this);
  }

  @Override public View getView() { return view; }

  @Override public Form $form() { return form; }

  @Override public void $add(AndroidViewComponent component) { addView(view, component); }
}
