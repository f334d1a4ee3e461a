// Stand-in for App Inventor's component runtime, written from this project's callers.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

/** Sends results to a live-development companion; in the built app there is none, so errors are logged. */
public class RetValManager {
  public static void sendError(String error) { Log.e("RetValManager", String.valueOf(error)); }
}
