// Stand-in for App Inventor's component runtime, written from this project's callers.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import gnu.lists.LList;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONTokener;

/** HTTP requests: Get runs off the main thread and answers with GotText on it. */
public class Web extends AndroidNonvisibleComponent {
  private final Handler handler = new Handler(Looper.getMainLooper());
  private String url = "";

  public Web(ComponentContainer container) { super(container.$form()); }

  public void Url(String url) { this.url = url; }

  public void Get() {
    String url = this.url;
    new Thread(() -> {
      try {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        int code = connection.getResponseCode();
        InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
        String content = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
        String type = connection.getContentType() == null ? "" : connection.getContentType();
        connection.disconnect();
        handler.post(() -> EventDispatcher.dispatchEvent(this, "GotText", url, code, type, content));
      } catch (IOException e) {
        // Failures only log here; App Inventor's Web reports them through the form's ErrorOccurred
        // event, so no GotText comes.
        Log.w("Web", "GET " + url + " failed", e);
      }
    }).start();
  }

  /** JSON text as values: arrays become lists. */
  public Object JsonTextDecode(String text) throws JSONException { return decode(new JSONTokener(text).nextValue()); }

  private static Object decode(Object json) throws JSONException {
    // Objects stay JSONObject here; App Inventor turns them into lists of key-value pairs.
    if (!(json instanceof JSONArray)) return json;
    JSONArray array = (JSONArray) json;
    ArrayList<Object> items = new ArrayList<>();
    for (int i = 0; i < array.length(); i++) items.add(decode(array.get(i)));
    return LList.makeList(items.toArray(), 0);
  }
}
