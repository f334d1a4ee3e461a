// Stand-in for App Inventor's component runtime, written from this project's callers.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.webkit.WebView;

/** A web page inside the screen. */
public class WebViewer extends AndroidViewComponent {
  private final WebView view;

  public WebViewer(ComponentContainer container) {
    super(container);
    view = new WebView(container.$form());
    container.$add(this);
  }

  @Override public View getView() { return view; }

  public void Scrollbar(boolean shown) {
    view.setVerticalScrollBarEnabled(shown);
    view.setHorizontalScrollBarEnabled(shown);
  }

  public void ZoomDisplay(boolean shown) { view.getSettings().setDisplayZoomControls(shown); }

  public void ZoomEnabled(boolean enabled) { view.getSettings().setBuiltInZoomControls(enabled); }

  public void GoToUrl(String url) { view.loadUrl(url); }
}
