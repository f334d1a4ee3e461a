// Stand-in for App Inventor's component runtime, written from this project's callers.
package com.google.appinventor.components.runtime;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A row of items; tapping one marks it and raises ItemSelected(id, title). */
public class BottomNavigation extends AndroidViewComponent {
  private final LinearLayout view;

  public BottomNavigation(ComponentContainer container) {
    super(container);
    view = new LinearLayout(container.$form());
    container.$add(this);
  }

  @Override public View getView() { return view; }

  public void AddItem(int id, String title) {
    TextView item = new TextView(form);
    item.setText(title);
    item.setTag(id);
    item.setGravity(Gravity.CENTER);
    item.setOnClickListener(v -> {
      SelectedItem(id);
      EventDispatcher.dispatchEvent(this, "ItemSelected", id, title);
    });
    view.addView(item, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
  }

  /** Marks the item with that id, and raises nothing. */
  public void SelectedItem(int id) {
    for (int i = 0; i < view.getChildCount(); i++) view.getChildAt(i).setSelected(view.getChildAt(i).getTag().equals(id));
  }
}
