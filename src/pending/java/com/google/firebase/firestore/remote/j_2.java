package com.google.firebase.firestore.remote;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Reports connectivity changes to the tracker when a broadcast arrives. */
public final class j_2 extends BroadcastReceiver {
  public final k_2 b;
  /**
   * Last connectivity result seen; starting false means a first connected broadcast reports true.
   */
  public boolean a = false;

  private j_2(k_2 tracker) {
    b = tracker;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    k_2 tracker = this.b;
    boolean connected = tracker.a();
    if (connected && !this.a) {
      tracker.b(true);
    } else if (!connected && this.a) {
      tracker.b(false);
    }
    // Only transitions reach the tracker; an unchanged state reports nothing.
    this.a = connected;
  }

  // The second argument is not used.
  public j_2(k_2 tracker, g ignored) {
    this(tracker);
  }
}
