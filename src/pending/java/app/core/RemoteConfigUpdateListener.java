package app.core;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import app.dialogs.AppLogger;
import app.localization.LocalizableSubject;

public final class RemoteConfigUpdateListener implements v3.c {
   @Override
   public final void a(FirebaseRemoteConfigException exception) {
      AppLogger.logVerboseTag(Analytics.class.getSimpleName(), "FirebaseRemoteConfig update error");
   }

   @Override
   public final void onUpdate() {
      AppLogger.logVerboseTag(Analytics.class.getSimpleName(), "FirebaseRemoteConfig updated");
      // reads Analytics' static state, which initializes that class
      LocalizableSubject lock = Analytics.fetchLock;
      // Each update starts the same follow-up chain as a successful fetch.
      FirebaseRemoteConfig.getInstance().a().addOnCompleteListener(new ComponentDispatcher(4));
   }
}
