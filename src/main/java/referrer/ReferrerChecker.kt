/*
 * Checks on construction whether an install referrer was ever stored. If none was, it starts an
 * install-referrer connection whose listener writes the result back into the preferences and into
 * this object. Because that work is asynchronous, referrer is still null when the constructor
 * returns.
 */
package referrer

import android.app.Application

import app.core.AppPreferences
import app.core.KoinServiceProvider
import app.dialogs.AppLogger

import com.android.installreferrer.api.InstallReferrerClient
import com.google.firebase.crashlytics.FirebaseCrashlytics

class ReferrerChecker(val sharedPreferencesProvider: KoinServiceProvider,
                      applicationContext: Application) : ReferrerProvider, PostInstallReferrerChanger {
    /**
     * Not loaded from preferences; only InstallReferrerListener assigns it after a successful
     * non-empty lookup.
     */
    override var referrer: String? = null

    override val devicePreferences: AppPreferences
        get() = sharedPreferencesProvider.deviceService

    init {
        AppLogger.logVerbose(this, "checkReferrer")

        try {
            sharedPreferencesProvider.deviceService.let { prefs ->
                val referrer = prefs.referrer
                // A null stored value fails this cast, and the catch below records it; an empty
                // string means no check has been done yet.
                if ((referrer as String).isEmpty()) {
                    AppLogger.logVerbose(this, "referrer not checked yet")
                    val referrerClient = InstallReferrerClient.newBuilder(applicationContext).build()
                    // Returns at once; the outcome arrives later through the listener's callback.
                    referrerClient.startConnection(InstallReferrerListener(this, referrerClient))
                } else {
                    AppLogger.logVerbose(this, "referrer already checked: $referrer")
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
