/*
 * Forwards network availability to the tracker: an available network reports true and a lost
 * network reports false.
 */
package com.google.firebase.firestore.remote;

import android.net.ConnectivityManager;
import android.net.Network;

public final class i_2 extends ConnectivityManager.NetworkCallback {
  public final k_2 a;

  /**
   * Private; outside code constructs through the two-argument form.
   */
  private i_2(k_2 tracker) {
    a = tracker;
  }

  @Override
  public final void onAvailable(Network network) {
    a.b(true);
  }

  @Override
  public final void onLost(Network network) {
    a.b(false);
  }

  // The second argument is not used.
  public i_2(k_2 tracker, g ignored) {
    this(tracker);
  }
}
