package pl.fenlalia.gjd.migration

import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import app.core.AppHandler
import core.AppSettings
import io.reactivex.rxkotlin.subscribeBy
import app.dialogs.AppLogger
import migrations.AppMigration
import app.notification.settings.NotificationSettingsApi
import app.notifications.settings.NotificationSettingsPatch
import app.util.AppUtils

class NotificationSettingsAppMigration(
    private val globalSharedPreferenceManager: AppSettings,
    private val notificationSettingsApi: NotificationSettingsApi,
    private val globalDisposableHandler: AppHandler
) : AppMigration {

    override fun migrate() {
        // Enables global push settings on the server; the call only starts once subscribed below.
        notificationSettingsApi.updateSettings(NotificationSettingsPatch(pushGlobal = true))
            .k {
                globalSharedPreferenceManager.setMigrationPerformed()
            }
            .s(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .also {
                // Errors are only logged and not retried here.
                AppUtils.registerWithApp(
                    it.subscribeBy(
                        onError = { AppLogger.logError(this, "onError", it) },
                        onComplete = { AppLogger.log(this, "onComplete") }
                    ),
                    globalDisposableHandler
                )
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
