/*
 * Keeps an on/off flag for remote logging. While the flag is on, it starts the Bugfender SDK, tags
 * the device with the user id, sends Timber logs there through a tree and stores the device and
 * session links as Crashlytics custom keys. enable() and changeRemoteLoggingState() set the flag
 * first and then run initialize() or remove the tree, because initialize() does nothing while the
 * flag is off. The flag's starting value is read from the encrypted preferences this class
 * extends.
 */
package pl.fenlalia.androidutils.bugfender

import android.content.Context
import app.core.ObservedFlagPref
import app.dialogs.AppLogger
import bugfender.BugfenderAppKeyProvider
import bugfender.BugfenderTree
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.dialogs.EncryptedPreferences
import pl.fenlalia.gjd.providers.AppDataHolder
import pl.fenlalia.gjd.utils.SharedPreferencesEncryptedNames
import com.bugfender.sdk.Bugfender
import timber.log.Timber
import java.net.URL
import logging.LogUploader
import logging.LogWriter

class BugfenderManager(
    private val context: Context,
    private val userUidProvider: AppDataHolder,
    private val bugfenderAppKeyProvider: BugfenderAppKeyProvider
) : EncryptedPreferences(context, SharedPreferencesEncryptedNames.BUGFENDER), LogWriter, LogUploader {

    /**
     * Starts from the stored BUGFENDER_INFO value, or false when none is stored.
     */
    private var bugfenderEnabled: Boolean by ObservedFlagPref(getBoolean(BUGFENDER_INFO, false), this, BUGFENDER_INFO)
    /**
     * Lazy, so a single tree instance exists, and the contains and uproot checks below find that
     * same instance.
     */
    private val bugfenderTree by lazy { BugfenderTree() }

    fun initialize() {
        if (bugfenderEnabled) {
            val apiKey = bugfenderAppKeyProvider.key

            Bugfender.init(context, apiKey, false)

            val userUid = userUidProvider.dataHolder.userUid
            Bugfender.setDeviceString("locon_user_id", userUid)

            // initialize() can run more than once, for example at startup and again from enable();
            // without this check the tree would be planted twice and each log sent twice.
            if (!Timber.forest().contains(bugfenderTree)) {
                Timber.plant(this.bugfenderTree)
            }

            AppLogger.logVerbose(this, "initialized")

            val userUrl: URL? = Bugfender.getDeviceUrl()
            FirebaseCrashlytics.getInstance()
                .setCustomKey(
                    "Bugfender user URL",
                    userUrl!!.toString()
                )

            // With no current session sessionUrl is null.
            val sessionUrl: URL? = Bugfender.getSessionUrl()
            if (sessionUrl != null) FirebaseCrashlytics.getInstance()
                .setCustomKey(
                    "Bugfender session URL",
                    sessionUrl.toString()
                )
        }
    }

    /** Turns remote logging on for this installation (the splash does so once the start goes on) and starts it. */
    fun enable() {
        bugfenderEnabled = true
        initialize()
    }

    /** Turns remote logging on or off, as a push asks. */
    fun changeRemoteLoggingState(enabled: Boolean) {
        if (enabled) {
            enable()
        } else {
            bugfenderEnabled = false
            // Only the Timber tree is removed here, so log output to Bugfender stops from this
            // point.
            if (Timber.forest().contains(bugfenderTree)) Timber.uproot(bugfenderTree)
        }
    }

    companion object {
        const val BUGFENDER_INFO = "pl.fenlalia.gjd.BUGFENDER_INFO"
    }
}
