// Stand-in for App Inventor's component runtime, written from this project's callers.
// The animation renderer is not rebuilt: this is a plain stand-in that reads the animation file
// from the app's assets and shows a blank box in its place.
package com.google.appinventor.components.runtime;

import android.view.View;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import org.json.JSONException;
import org.json.JSONObject;

/** A Lottie animation, read (and checked to be JSON) from a file among the app's assets. */
public class KodularLottie extends AndroidViewComponent {
  private final View view;
  private String source = "";

  public KodularLottie(ComponentContainer container) {
    super(container);
    view = new View(container.$form());
    container.$add(this);
  }

  @Override public View getView() { return view; }

  public String Source() { return source; }

  public void Source(String asset) {
    try (InputStream in = form.getAssets().open(asset)) {
      new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
      source = asset;
    } catch (IOException | JSONException e) {
      throw new YailRuntimeError("Cannot read the animation " + asset + ": " + e.getMessage(), "Lottie");
    }
  }
}
