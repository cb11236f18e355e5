/*
 * Presents the current user's notification switches. onCreate hides switches based on tracker
 * capabilities and app flavour, subscribes to the view model's state, asks the view model to
 * initialize and gives each switch a listener with its own index. Each
 * CurrentUserNotificationSettings state then sets eight switches from the received settings and
 * three from AppPreferences. It then swaps every switch's listener for one built with index 10. A
 * LoadingChangeSettingsAction state only writes a verbose log.
 */
package pl.fenlalia.gjd.notificationsettings.ui

import android.os.Bundle
import android.view.View
import app.core.AnalyticsTracker
import app.dialogs.AppLogger
import app.ui.extensions.setVisible
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.activity.BaseActivity
import pl.fenlalia.gjd.databinding.AcitvityNotificationSettingsBinding
import pl.fenlalia.gjd.di.injectFromUserScope
import pl.fenlalia.gjd.enums.TrackerFunction
import app.notifications2.CurrentUserNotificationSettings
import pl.fenlalia.gjd.notificationsettings.viewmodel.LoadingChangeSettingsAction
import pl.fenlalia.gjd.notificationsettings.viewmodel.NotificationSettingsViewModel
import pl.fenlalia.gjd.notificationsettings.viewmodel.NotificationSettingsViewState
import app.core.AppPreferences
import localizable.LocalizableProvider
import pl.fenlalia.gjd.providers.LocalizableDataHolder
import app.notificationsettings.ui.ActivityBindingProvider
import app.notificationsettings.ui.NotificationSwitchListener
import app.util.AppUtils

class NotificationSettingsActivity : BaseActivity(R.layout.acitvity_notification_settings) {

    internal val binding: AcitvityNotificationSettingsBinding by ActivityBindingProvider(this)

    internal val viewModel: NotificationSettingsViewModel by viewModel()

    /**
     * Comes from the user scope and supplies the three locally stored values that handleViewState
     * reads.
     */
    internal val settingsRepository: AppPreferences by injectFromUserScope()

    private val trackerProvider: LocalizableProvider by inject()

    internal val analytics = AnalyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With an empty tracker list, lowAlertsSwitch is set to GONE. The cast to
        // LocalizableDataHolder throws ClassCastException if the injected provider is another
        // type.
        if ((trackerProvider as LocalizableDataHolder).localizableRepository.gpsTrackers.isEmpty()) {
            binding.lowAlertsSwitch.setVisibility(View.GONE)
        }

        // batterySwitch is always hidden, yet handleViewState still sets its checked state and
        // attaches a listener to it.
        binding.batterySwitch.setVisibility(View.GONE)

        // The flavour checks are exclusive: "pet" hides lowAlertsSwitch2, otherwise "zwd" hides
        // dailyMissionsSwitch, and any other flavour keeps both.
        if (AppUtils.isPlusFlavour("pet")) {
            binding.lowAlertsSwitch2.setVisibility(View.GONE)
        } else if (AppUtils.isPlusFlavour("zwd")) {
            binding.dailyMissionsSwitch.setVisibility(View.GONE)
        }

        // The switch is shown only if at least one tracker supports TAKE_OFF_NOTIFICATION; an
        // empty list makes any() false, so the switch is hidden.
        binding.highAlertsSwitch.setVisible((trackerProvider as LocalizableDataHolder).localizableRepository.gpsTrackers.any { it.supportsFunction(TrackerFunction.TAKE_OFF_NOTIFICATION) })

        // Registers handleViewState for every emitted state, tied to this activity as lifecycle
        // owner.
        viewModel.viewState.observe(this, ::handleViewState)

        viewModel.initialize()

        // Each switch starts with its own index 0 to 9. handleViewState later replaces the
        // listener on every switch with index 10, which stores sound, vibration and devices-off
        // locally and sends the other eight to the server.
        binding.permissionSwitchPinned.setOnCheckedChangeListener(NotificationSwitchListener(this, 0))
        binding.permissionSwitch.setOnCheckedChangeListener(NotificationSwitchListener(this, 1))
        binding.yearlyMissionsSwitch.setOnCheckedChangeListener(NotificationSwitchListener(this, 2))
        binding.highAlertsPinnedSwitch.setOnCheckedChangeListener(NotificationSwitchListener(this, 3))
        binding.lowAlertsSwitch2.setOnCheckedChangeListener(NotificationSwitchListener(this, 4))
        binding.lowAlertsSwitch.setOnCheckedChangeListener(NotificationSwitchListener(this, 5))
        binding.highAlertsSwitch.setOnCheckedChangeListener(NotificationSwitchListener(this, 6))
        binding.objectSwitch.setOnCheckedChangeListener(NotificationSwitchListener(this, 7))
        binding.rewardsSwitch.setOnCheckedChangeListener(NotificationSwitchListener(this, 8))
        // batterySwitch gets no indexed listener here, so it has none until the first settings
        // state arrives.
        binding.dailyMissionsSwitch.setOnCheckedChangeListener(NotificationSwitchListener(this, 9))
    }

    private fun handleViewState(state: NotificationSettingsViewState) {
        when (state) {
            is LoadingChangeSettingsAction -> {
                AppLogger.logVerbose(this, "TODO:: show loading state")
            }
            is CurrentUserNotificationSettings -> {
                // These assignments run while the earlier listeners are still attached. Any switch
                // whose checked state actually changes therefore notifies its old listener before
                // that listener is replaced below.
                with(state.notificationSettings) {
                    binding.permissionSwitchPinned.isChecked = emailGlobal
                    binding.permissionSwitch.isChecked = smsGlobal
                    binding.yearlyMissionsSwitch.isChecked = pushGlobal
                    binding.highAlertsPinnedSwitch.isChecked = zonesGlobal
                    binding.lowAlertsSwitch2.isChecked = locFailedNotification
                    binding.batterySwitch.isChecked = tipsNotification
                    binding.highAlertsSwitch.isChecked = removeFromHandNotification
                    binding.lowAlertsSwitch.isChecked = lowBatteryNotification
                    // The casts require the stored values to be non-null Booleans; otherwise this
                    // line throws.
                    binding.objectSwitch.isChecked = settingsRepository.soundOnNotificationEnabled as Boolean
                    binding.rewardsSwitch.isChecked = settingsRepository.vibrationOnNotificationEnabled as Boolean
                    binding.dailyMissionsSwitch.isChecked = settingsRepository.showDevicesOffInfo
                }

                // Switches backed by local preferences join the shared listener, which stores them
                listOf(
                    binding.objectSwitch, binding.rewardsSwitch, binding.dailyMissionsSwitch
                ).let {
                    // The eight switches here plus the three in it make eleven. Each gets a new
                    // listener with index 10 that replaces its current one, and this repeats on
                    // every settings state.
                    binding.run {
                        listOf(
                            permissionSwitchPinned, permissionSwitch, highAlertsPinnedSwitch, lowAlertsSwitch2,
                            batterySwitch, lowAlertsSwitch, highAlertsSwitch, yearlyMissionsSwitch
                        )
                    }.plus(it).forEach { switchMaterial ->
                        switchMaterial.setOnCheckedChangeListener(NotificationSwitchListener(this, 10))
                    }
                }
            }
        }
    }
}
