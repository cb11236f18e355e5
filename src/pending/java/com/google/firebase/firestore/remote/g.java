package com.google.firebase.firestore.remote;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Activity lifecycle listener that, once the pending flag is set, clears it and notifies the
 * tracker the next time an activity is created, started or resumed.
 */
public final class g implements Application.ActivityLifecycleCallbacks {
  public final k_2 b;
  public final AtomicBoolean a;

  public g(k_2 tracker, AtomicBoolean pendingForegroundSignalSent) {
    b = tracker;
    a = pendingForegroundSignalSent;
  }

  @Override
  public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    // compareAndSet lets only the first of these callbacks after the flag is raised reach b.c();
    // later ones see false.
    if (a.compareAndSet(true, false)) {
      b.c();
    }
  }

  @Override
  public final void onActivityStarted(Activity activity) {
    if (a.compareAndSet(true, false)) {
      b.c();
    }
  }

  @Override
  public final void onActivityResumed(Activity activity) {
    if (a.compareAndSet(true, false)) {
      b.c();
    }
  }

  /**
   * These callbacks are empty, so the flag is only ever cleared on create, start or resume.
   */
  @Override
  public final void onActivityStopped(Activity activity) {}

  @Override
  public final void onActivityPaused(Activity activity) {}

  @Override
  public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

  @Override
  public final void onActivityDestroyed(Activity activity) {}
}
