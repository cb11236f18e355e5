/*
 * Records in a shared AtomicBoolean that the app's UI went to the background, for other code
 * reading the same flag.
 */
package com.google.firebase.firestore.remote;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import java.util.concurrent.atomic.AtomicBoolean;

/** Sets the shared flag once the UI has been hidden. */
public final class h_2 implements ComponentCallbacks2 {
  public final AtomicBoolean a;

  public h_2(k_2 tracker, AtomicBoolean memoryTrimmed) {
    a = memoryTrimmed;
  }

  @Override
  public final void onConfigurationChanged(Configuration newConfig) {}

  @Override
  public final void onLowMemory() {}

  @Override
  public final void onTrimMemory(int level) {
    // Only TRIM_MEMORY_UI_HIDDEN sets the flag; other levels leave it unchanged, and nothing here
    // clears it.
    if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
      a.set(true);
    }
  }
}
