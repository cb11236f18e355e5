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
import app.report.core.KeyValuePair
import report.LogSessionHolder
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

            LogSessionHolder.start(context, apiKey)

            val userUid = userUidProvider.data.eventHolder
            // start may leave the holder uninitialized, so touching instance is guarded here and
            // again below.
            if (LogSessionHolder.isInitialized()) {
                LogSessionHolder.instance.submitTask(KeyValuePair("locon_user_id", userUid))
            }

            val forest = LogForest
            // Keeps initialize repeatable without planting the same tree twice.
            if (!forest.trees.contains(bugfenderTree)) {
                forest.plant(this.bugfenderTree)
            }

            logVerbose(message = "initialized")

            val userUrl: URL? = if (LogSessionHolder.isInitialized()) {
                val holder = LogSessionHolder.instance
                val deviceId = holder.deviceIdStore.getDeviceId()
                holder.urlBuilder.buildUrl("device", deviceId)
            } else {
                null
            }
            FirebaseCrashlytics.getInstance()
                .setCustomKey(
                    "Bugfender user URL",
                    userUrl!!.toString()
                )

            var sessionUrl: URL? = null
            if (LogSessionHolder.isInitialized()) {
                val holder = LogSessionHolder.instance
                // With no current session the id is null and sessionUrl stays null.
                val sessionId = holder.currentSession?.id
                if (sessionId != null) {
                    sessionUrl = holder.urlBuilder.buildUrl("session", sessionId)
                }
            }
            FirebaseCrashlytics.getInstance()
                .setCustomKey(
                    "Bugfender session URL",
                    sessionUrl!!.toString()
                )
        }
    }

    companion object {
        const val BUGFENDER_INFO = "pl.fenlalia.gjd.BUGFENDER_INFO"
    }
}
