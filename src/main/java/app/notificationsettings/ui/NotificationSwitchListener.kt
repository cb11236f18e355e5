/*
 * Handles toggles of the notification settings switches. Case ids 0 to 9 only record an analytics
 * event carrying the new checked state. Any other id branches on which switch fired: three
 * switches write straight to the settings repository, and every other switch sends the view model
 * a snapshot built from eight switches' current states. Everything is reached through the
 * activity, so its binding, analytics, settings repository and view model must be ready before any
 * switch fires.
 */
package app.notificationsettings.ui

import android.widget.CompoundButton
import app.events.AppNotificationEvent
import app.events.DeviceOffNotificationEvent
import app.events.EmailNotificationEvent
import app.events.LocFailedNotificationEvent
import app.events.LowBatteryNotificationEvent
import app.events.RemoveFromHandNotificationEvent
import app.events.SmsNotificationEvent
import app.events.SoundNotificationEvent
import app.events.VibrationNotificationEvent
import app.events.ZonesNotificationEvent
import app.notifications2.ChangeNotificationSettings
import app.notifications2.NotificationSettingsUIModel
import pl.fenlalia.gjd.notificationsettings.ui.NotificationSettingsActivity

/**
 * caseId is fixed per instance and picks the branch below; a listener built with an id from 0 to 9
 * never touches the repository or the view model.
 */
class NotificationSwitchListener(internal val activity: NotificationSettingsActivity, private val caseId: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // For example, caseId 4 with isChecked true tracks LocFailedNotificationEvent(true) and
        // does nothing else.
        when (caseId) {
            0 -> {
                activity.analytics.trackEvent(EmailNotificationEvent(isChecked))
            }

            1 -> {
                activity.analytics.trackEvent(SmsNotificationEvent(isChecked))
            }

            2 -> {
                activity.analytics.trackEvent(AppNotificationEvent(isChecked))
            }

            3 -> {
                activity.analytics.trackEvent(ZonesNotificationEvent(isChecked))
            }

            4 -> {
                activity.analytics.trackEvent(LocFailedNotificationEvent(isChecked))
            }

            5 -> {
                activity.analytics.trackEvent(LowBatteryNotificationEvent(isChecked))
            }

            6 -> {
                activity.analytics.trackEvent(RemoveFromHandNotificationEvent(isChecked))
            }

            7 -> {
                activity.analytics.trackEvent(SoundNotificationEvent(isChecked))
            }

            8 -> {
                activity.analytics.trackEvent(VibrationNotificationEvent(isChecked))
            }

            9 -> {
                activity.analytics.trackEvent(DeviceOffNotificationEvent(isChecked))
            }

            else -> {
                // Local-only switches are stored in settings, the rest are sent to the view model
                if (buttonView in listOf(activity.binding.objectSwitch, activity.binding.rewardsSwitch, activity.binding.dailyMissionsSwitch)) {
                    // The membership check above guarantees exactly one of these three arms
                    // matches; each writes the new checked state to the repository flag paired
                    // with that switch.
                    when {
                        buttonView == activity.binding.objectSwitch -> {
                            activity.settingsRepository.soundOnNotificationEnabled = isChecked
                        }

                        buttonView == activity.binding.rewardsSwitch -> {
                            activity.settingsRepository.vibrationOnNotificationEnabled = isChecked
                        }

                        buttonView == activity.binding.dailyMissionsSwitch -> {
                            activity.settingsRepository.showDevicesOffInfo = isChecked
                        }
                    }
                } else {
                    // The model is rebuilt from every listed switch's checked state at this
                    // moment, not just the one that changed, so earlier toggles are sent again;
                    // each field's source switch is fixed by this mapping, e.g. emailGlobal comes
                    // from permissionSwitchPinned.
                    activity.viewModel.changeNotificationSettings(
                        ChangeNotificationSettings(
                            NotificationSettingsUIModel(
                                tipsNotification = activity.binding.batterySwitch.isChecked,
                                removeFromHandNotification = activity.binding.highAlertsSwitch.isChecked,
                                lowBatteryNotification = activity.binding.lowAlertsSwitch.isChecked,
                                zonesGlobal = activity.binding.highAlertsPinnedSwitch.isChecked,
                                pushGlobal = activity.binding.yearlyMissionsSwitch.isChecked,
                                locFailedNotification = activity.binding.lowAlertsSwitch2.isChecked,
                                emailGlobal = activity.binding.permissionSwitchPinned.isChecked,
                                smsGlobal = activity.binding.permissionSwitch.isChecked
                            )
                        )
                    )
                }
            }
        }
    }
}
