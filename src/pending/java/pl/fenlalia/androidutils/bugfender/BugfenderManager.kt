package pl.fenlalia.androidutils.bugfender

import android.content.Context
import bugfender.BugfenderAppKeyProvider
import bugfender.BugfenderInitializer
import bugfender.BugfenderTracker
import bugfender.BugfenderTree
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dialogs.CalibrationInfoObservable
import app.dialogs.EncryptedPreferences
import dialogs.logVerbose
import logging.LogForest
import pl.fenlalia.androidutils.util.SharedPreferencesBaseImpl.UtilsSharedPreferencesEncryptedNames
import com.bugfender.sdk.Bugfender
import java.net.URL

class BugfenderManager(
    private val context: Context,
    private val userUidProvider: CalibrationInfoObservable,
    private val bugfenderAppKeyProvider: BugfenderAppKeyProvider
) : EncryptedPreferences(context, UtilsSharedPreferencesEncryptedNames.BUGFENDER),
    BugfenderInitializer,
    BugfenderTracker {

    /**
     * Stored in encrypted preferences under BUGFENDER_INFO and false by default, so initialize
     * does nothing until the flag has been set.
     */
    private var bugfenderEnabled: Boolean by getBooleanProp(BUGFENDER_INFO, false)
    /**
     * One lazily created tree per manager, so repeated initialize calls check the forest for this
     * same instance.
     */
    private val bugfenderTree by lazy { BugfenderTree() }

    override fun initialize() {
        if (bugfenderEnabled) {
            val apiKey = bugfenderAppKeyProvider.key

            Bugfender.init(context, apiKey, false)

            val userUid = userUidProvider.data.eventHolder
            Bugfender.setDeviceString("locon_user_id", userUid)

            val forest = LogForest
            // Keeps initialize repeatable without planting the same tree twice.
            if (!forest.trees.contains(bugfenderTree)) {
                forest.plant(this.bugfenderTree)
            }

            logVerbose(message = "initialized")

            val userUrl: URL? = Bugfender.getDeviceUrl()
            FirebaseCrashlytics.getInstance()
                .setCustomKey(
                    "Bugfender user URL",
                    userUrl!!.toString()
                )

            // With no current session sessionUrl is null.
            val sessionUrl: URL? = Bugfender.getSessionUrl()
            FirebaseCrashlytics.getInstance()
                .setCustomKey(
                    "Bugfender session URL",
                    sessionUrl!!.toString()
                )
        }
    }

    /** Turns remote logging on for this installation (the splash does so once the start goes on) and starts it. */
    fun enable() {
        bugfenderEnabled = true
        initialize()
    }

    companion object {
        const val BUGFENDER_INFO = "pl.fenlalia.gjd.BUGFENDER_INFO"
    }
}
