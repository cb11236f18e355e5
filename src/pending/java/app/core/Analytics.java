/*
 * Sends analytics events through the application's analytics object and decides whether Firebase
 * Remote Config needs refreshing. Its state lives in static fields shared across the app:
 * fetchInProgress keeps refreshes from overlapping, and remoteConfigRequired gates
 * syncRemoteConfig entirely. Collaborators are injected lazily through Koin, so each is resolved
 * only on first use. trackEvent unpacks an AnalyticsEvent and hands it to logEvent.
 */
package app.core;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import kotlin.Lazy;
import org.koin.java.KoinJavaComponent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.tasks.Tasks;

import app.analytics.UserDataHolder;
import app.dialogs.AppLogger;
import app.localization.LocalizableSubject;
import pl.fenlalia.gjd.GJDApplication;
import pl.fenlalia.gjd.analytics.FirebaseUserDataHolder;

public final class Analytics {
   public static boolean fetchInProgress = false;
   public static int fetchAttempts = 0;
   public static boolean remoteConfigRequired;
   public static final LocalizableSubject fetchLock = new LocalizableSubject();
   public static final Handler mainHandler = new Handler(Looper.getMainLooper());
   public static final Lazy remoteConfigService = KoinJavaComponent.inject(VariantFeatures.class);
   public static final Lazy userDataHolder = KoinJavaComponent.inject(UserDataHolder.class);

   /**
    * A bundle supplied by the caller is modified in place. Category is always added and label only
    * when non-empty; a null bundle is replaced by a fresh one sized for those two entries.
    */
   public static void logEvent(Bundle bundle, String category, String action, String label) {
      // resolves the injected VariantFeatures before the flag is checked
      remoteConfigService.getValue();
      if (!AppVariantChecks.analyticsDisabled) {
         if (bundle == null) {
            bundle = new Bundle(2);
         }

         bundle.putString("category", category);
         if (!TextUtils.isEmpty(label)) {
            bundle.putString("label", label);
         }

         GJDApplication.instance2.getAnalytics().a.zza(action, bundle);
         // A second event with no parameters is sent under the joined name; for example, action
         // share and label photo give share_photo.
         if (!TextUtils.isEmpty(action) && !TextUtils.isEmpty(label)) {
            String eventName = action + "_" + label;
            // event names are limited to 40 characters
            if (eventName.length() > 40) {
               eventName = eventName.substring(0, 40);
            }

            GJDApplication.instance2.getAnalytics().a.zza(eventName, (Bundle)null);
         }

      }
   }

   public static void syncRemoteConfig() {
      if (remoteConfigRequired) {
         AppLogger.logVerboseTag(Analytics.class.getSimpleName(), "FirebaseRemoteConfig required");
         if (!fetchInProgress) {
            // A refresh starts when the account data reports a change or test_value reads as
            // empty. Otherwise f is called on the current instance, completing into
            // ComponentDispatcher 1 instead of 0.
            if (((FirebaseUserDataHolder)userDataHolder.getValue()).accountData.getValue().hasChanged() || TextUtils.isEmpty(FirebaseRemoteConfig.getInstance().getString("test_value"))) {
               // The flag is set before the task starts, so later calls only log that a fetch is
               // in progress until the flag is reset.
               fetchInProgress = true;
               AppLogger.logVerboseTag(Analytics.class.getSimpleName(), "FirebaseRemoteConfig outdated");
               FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
               androidx.work.impl.utils.a_2 callable = new androidx.work.impl.utils.a_2(config, 6);
               Tasks.call(config.c, callable).addOnCompleteListener(new ComponentDispatcher(0));
               return;
            }

            AppLogger.logVerboseTag(Analytics.class.getSimpleName(), "FirebaseRemoteConfig up to date");
            FirebaseRemoteConfig.getInstance().f().addOnCompleteListener(new ComponentDispatcher(1));
         } else {
            AppLogger.logVerboseTag(Analytics.class.getSimpleName(), "FirebaseRemoteConfig fetch in progress");
         }

      } else {
         AppLogger.logVerboseTag(Analytics.class.getSimpleName(), "FirebaseRemoteConfig not required");
      }
   }

   public static void trackEvent(AnalyticsEvent event) {
      String category = event.getCategory();
      String action = event.getAction();
      String label = event.getLabel();
      logEvent(event.getExtras(), category, action, label);
   }
}
