// Stand-in for App Inventor's component runtime, written from this project's callers.
// The ad service is not rebuilt: with no ad network behind this plain stand-in, LoadAd answers
// AdFailedToLoad and ShowInterstitialAd answers AdFailedToShow, each later on the main thread.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

public class AdMobInterstitial extends AndroidNonvisibleComponent {
  /** The ad network's code for "no ad to show". */
  private static final int NO_FILL = 3;
  private final Handler handler = new Handler(Looper.getMainLooper());

  public AdMobInterstitial(ComponentContainer container) { super(container.$form()); }

  /** Which ad to load; with no ad network there is none to fetch. */
  public void AdUnitId(String id) {}

  public void LoadAd() { handler.post(() -> EventDispatcher.dispatchEvent(this, "AdFailedToLoad", NO_FILL, "No ad network")); }

  public void ShowInterstitialAd() { handler.post(() -> EventDispatcher.dispatchEvent(this, "AdFailedToShow", "No ad loaded")); }
}
