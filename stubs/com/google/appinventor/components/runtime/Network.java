// Stand-in for App Inventor's component runtime, written from this project's callers.
package com.google.appinventor.components.runtime;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** The device's connectivity; OnDisconnect when it is lost. */
public class Network extends AndroidNonvisibleComponent {
  private boolean connected;

  public Network(ComponentContainer container) {
    super(container.$form());
    connected = IsConnected();
    form.registerReceiver(new BroadcastReceiver() {
      @Override public void onReceive(Context context, Intent intent) {
        boolean was = connected;
        connected = IsConnected();
        if (was && !connected) EventDispatcher.dispatchEvent(Network.this, "OnDisconnect");
      }
    }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
  }

  public boolean IsConnected() {
    NetworkInfo info = ((ConnectivityManager) form.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
    return info != null && info.isConnected();
  }
}
