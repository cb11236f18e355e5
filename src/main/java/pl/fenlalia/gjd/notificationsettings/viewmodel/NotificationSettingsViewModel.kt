/*
 * Loads the current user's notification settings from the repository's API into the view state,
 * and sends the user's edits back as a patch. The state starts as LoadingChangeSettingsAction. It
 * is replaced by CurrentUserNotificationSettings only when a load succeeds. Every subscription is
 * handed to addDisposable, and a failed update calls initialize again to reload.
 */
package pl.fenlalia.gjd.notificationsettings.viewmodel

import app.dialogs.AppLogger
import io.reactivex.rxkotlin.subscribeBy
import app.notifications.settings.NotificationSettingsPatch
import app.notification.settings.NotificationSettingsRepository
import app.notifications2.ChangeNotificationSettings
import app.notifications2.CurrentUserNotificationSettings
import pl.fenlalia.androidutils.rxutils.safeSubscribeSingle
import pl.fenlalia.gjd.utils.BaseViewModel

internal class NotificationSettingsViewModel(val notificationSettingsRepository: NotificationSettingsRepository) :
    BaseViewModel<NotificationSettingsViewState>(LoadingChangeSettingsAction) {

    /**
     * Each call starts a new request. If it fails, only a log entry is written and the view state
     * stays as it was, so a failed first load leaves the loading state showing.
     */
    fun initialize() {

        addDisposable(
            subscribeAndObserveSingle(notificationSettingsRepository.api.getSettings()).safeSubscribeSingle(
                onError = { error ->
                    AppLogger.logError(this, "Error during userNotificationSettings", error)
                },
                onSuccess = { notificationSettings ->
                    setViewState {
                        // Replaces the whole view state with the fetched settings.
                        CurrentUserNotificationSettings(notificationSettings)
                    }
                },
            ),
        )
    }

    /**
     * On success only a verbose log is written, and the view state is left untouched.
     */
    fun changeNotificationSettings(intent: ChangeNotificationSettings) {
        // Inside this block `this` is the UI model. That is why the lambdas below name the view
        // model as this@NotificationSettingsViewModel, and why the $this in the success message
        // prints the UI model.
        with(intent.notificationSettingsUIModel) {

            // All eight values are copied from the UI model, whether or not the user changed them.
            val notificationSettingsPatch = NotificationSettingsPatch(
                locFailedNotification = locFailedNotification,
                tipsNotification = tipsNotification,
                lowBatteryNotification = lowBatteryNotification,
                removeFromHandNotification = removeFromHandNotification,
                zonesGlobal = zonesGlobal,
                smsGlobal = smsGlobal,
                emailGlobal = emailGlobal,
                pushGlobal = pushGlobal,
            )

            // A rejected update reloads the settings, so the UI returns to the values the server
            // holds.
            addDisposable(
                notificationSettingsRepository.api.updateSettings(notificationSettingsPatch)
                    .subscribeAndObserveCompletable()
                    .subscribeBy(
                        onError = { error ->
                            AppLogger.logError(this@NotificationSettingsViewModel, "Error during changeNotificationSettings", error)
                            this@NotificationSettingsViewModel.initialize()
                        },
                        onComplete = {
                            AppLogger.logVerbose(
                                this@NotificationSettingsViewModel,
                                "Success changeNotificationSettings($this) ",
                            )
                        },
                    ),
            )
        }
    }
}
