// Stand-in for App Inventor's component runtime, written from this project's callers.
package com.google.appinventor.components.runtime;

import android.view.View;

/** A push button; a tap raises Click. */
public class Button extends AndroidViewComponent {
  private final android.widget.Button view;

  public Button(ComponentContainer container) {
    super(container);
    view = new android.widget.Button(container.$form());
    view.setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "Click"));
    container.$add(this);
  }

  @Override public View getView() { return view; }

  public void BackgroundColor(int argb) { view.setBackgroundColor(argb); }

  public void FontSize(float size) { view.setTextSize(size); }

  public void Text(String text) { view.setText(text); }
}
