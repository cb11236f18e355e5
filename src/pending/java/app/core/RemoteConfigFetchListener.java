package app.core;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.concurrent.CountDownLatch;

import app.dialogs.AppLogger;

public final class RemoteConfigFetchListener implements OnCompleteListener {
   public final CountDownLatch latch;

   public RemoteConfigFetchListener(CountDownLatch latch) {
      this.latch = latch;
   }

   @Override
   public final void onComplete(Task task) {
      if (task.isSuccessful()) {
         AppLogger.logVerboseTag(Analytics.class.getSimpleName(), "FirebaseRemoteConfig fetch() successful");
         // On success this listener neither counts down the latch nor clears fetchInProgress.
         FirebaseRemoteConfig.getInstance().a().addOnCompleteListener(new ComponentDispatcher(4));
      } else {
         AppLogger.logVerboseTag(Analytics.class.getSimpleName(), "FirebaseRemoteConfig fetch() unsuccessful");
         Analytics.mainHandler.post(new cn.rongcloud.wrapper.a_2(4));
         if (task.getException() != null) {
            // Crashlytics gets the exception only when the failed task carries one.
            FirebaseCrashlytics.getInstance().recordException(task.getException());
            task.getException().printStackTrace();
         }

         this.latch.countDown();
         // Clearing the flag lets the next syncRemoteConfig call start another fetch.
         Analytics.fetchInProgress = false;
      }

   }
}
