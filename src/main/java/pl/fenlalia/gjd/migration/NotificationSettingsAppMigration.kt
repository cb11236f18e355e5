/*
 * Sends a patch that turns on global push notifications and, when the request completes, calls
 * setMigrationPerformed on the preference manager. isCompleted reads the manager's boolean entry
 * under its key. The request runs on a new thread, its result is observed on the main thread, and
 * the app handler holds the subscription. Errors are only logged.
 */
package pl.fenlalia.gjd.migration

import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import app.core.AppHandler
import app.core.AppPreferences
import io.reactivex.rxkotlin.subscribeBy
import app.dialogs.AppLogger
import migrations.AppMigration
import app.notification.settings.NotificationSettingsApi
import app.notifications.settings.NotificationSettingsPatch
import app.util.registerWithApp

class NotificationSettingsAppMigration(
    private val globalSharedPreferenceManager: AppPreferences,
    private val notificationSettingsApi: NotificationSettingsApi,
    private val globalDisposableHandler: AppHandler
) : AppMigration {

    override fun migrate() {
        notificationSettingsApi.updateSettings(NotificationSettingsPatch(pushGlobal = true))
            .doOnComplete {
                // This runs only on successful completion. If the request fails, the flag is not
                // set.
                globalSharedPreferenceManager.setMigrationPerformed()
            }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .also {
                it.subscribeBy(
                    onError = { AppLogger.logError(this, "onError", it) },
                    onComplete = { AppLogger.logDebug(this, "onComplete") }
                ).registerWithApp(globalDisposableHandler)
            }
    }

    override fun isCompleted(): Boolean {
        val preferences = globalSharedPreferenceManager.sharedPreferences
        val key = globalSharedPreferenceManager.key
        // A missing entry counts as not completed.
        val performed = if (preferences.contains(key)) preferences.getBoolean(key, true) else null
        return performed ?: false
    }
}
