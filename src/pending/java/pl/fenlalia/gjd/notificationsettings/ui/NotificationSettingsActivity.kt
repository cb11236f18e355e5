package pl.fenlalia.gjd.notificationsettings.ui

import analytics.DoMeasurementViewState
import android.os.Bundle
import android.view.View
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
import app.notificationsettings.ui.ActivityBindingProvider
import app.notificationsettings.ui.NotificationSwitchListener
import app.util.AppUtils

class NotificationSettingsActivity : BaseActivity(R.layout.acitvity_notification_settings) {

    private val binding: AcitvityNotificationSettingsBinding by ActivityBindingProvider(this)

    private val viewModel: NotificationSettingsViewModel by viewModel()

    private val settingsRepository: AppPreferences by injectFromUserScope()

    private val trackerProvider: LocalizableProvider by inject()

    private val navigator: DoMeasurementViewState by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no trackers the low-battery switch is hidden, though it is still bound and given a
        // listener below.
        if (trackerProvider.getTrackers().isEmpty()) {
            binding.lowBatterySwitch.setVisibility(View.GONE)
        }

        // Tips is always hidden here, yet handleViewState still sets it and attaches a listener to
        // it.
        binding.tipsSwitch.setVisibility(View.GONE)

        // Only one flavour branch applies; other flavours keep both switches visible.
        if (AppUtils.isPlusFlavour("pet")) {
            binding.locationFailedSwitch.setVisibility(View.GONE)
        } else if (AppUtils.isPlusFlavour("zwd")) {
            binding.devicesOffInfoSwitch.setVisibility(View.GONE)
        }

        // Visible only if at least one tracker supports TAKE_OFF_NOTIFICATION; an empty tracker
        // list hides it.
        binding.deviceOffWristSwitch.setVisible(trackerProvider.getTrackers().any { it.supportsFunction(TrackerFunction.TAKE_OFF_NOTIFICATION) })

        viewModel.viewState.observe(this, ::handleViewState)

        viewModel.loadNotificationSettings()

        // Each switch starts with its own index 0 to 9. handleViewState later replaces the
        // listener on the eight server-backed switches with index 10, so only sound, vibration and
        // devices-off keep their original index.
        binding.emailSwitch.setOnCheckedChangeListener(NotificationSwitchListener(this, 0))
        binding.smsSwitch.setOnCheckedChangeListener(NotificationSwitchListener(this, 1))
        binding.pushSwitch.setOnCheckedChangeListener(NotificationSwitchListener(this, 2))
        binding.zonesSwitch.setOnCheckedChangeListener(NotificationSwitchListener(this, 3))
        binding.locationFailedSwitch.setOnCheckedChangeListener(NotificationSwitchListener(this, 4))
        binding.lowBatterySwitch.setOnCheckedChangeListener(NotificationSwitchListener(this, 5))
        binding.deviceOffWristSwitch.setOnCheckedChangeListener(NotificationSwitchListener(this, 6))
        binding.soundSwitch.setOnCheckedChangeListener(NotificationSwitchListener(this, 7))
        binding.vibrationSwitch.setOnCheckedChangeListener(NotificationSwitchListener(this, 8))
        binding.devicesOffInfoSwitch.setOnCheckedChangeListener(NotificationSwitchListener(this, 9))
    }

    private fun handleViewState(state: NotificationSettingsViewState) {
        when (state) {
            is LoadingChangeSettingsAction -> {
                AppLogger.logVerbose(this, "TODO:: show loading state")
            }
            is CurrentUserNotificationSettings -> {
                // The isChecked assignments run before listeners are swapped, so any change they
                // cause reaches the listeners attached in onCreate, or those from an earlier
                // state.
                with(state.notificationSettings) {
                    binding.emailSwitch.isChecked = emailGlobal
                    binding.smsSwitch.isChecked = smsGlobal
                    binding.pushSwitch.isChecked = pushGlobal
                    binding.zonesSwitch.isChecked = zonesGlobal
                    binding.locationFailedSwitch.isChecked = isLocFailedNotification
                    binding.tipsSwitch.isChecked = tipsNotification
                    binding.deviceOffWristSwitch.isChecked = removeFromHandNotification
                    binding.lowBatterySwitch.isChecked = lowBatteryNotification
                    // These three come from local preferences, not from the loaded state.
                    binding.soundSwitch.isChecked = settingsRepository.soundOnNotification
                    binding.vibrationSwitch.isChecked = settingsRepository.vibrationOnNotification
                    binding.devicesOffInfoSwitch.isChecked = settingsRepository.showDevicesOffInfo
                }

                // Switches backed by local preferences are left out of the shared listener
                listOf(
                    binding.soundSwitch, binding.vibrationSwitch, binding.devicesOffInfoSwitch
                ).let {
                    // This runs on every settings state and attaches a new listener each time.
                    binding.run {
                        listOf(
                            emailSwitch, smsSwitch, zonesSwitch, locationFailedSwitch,
                            tipsSwitch, lowBatterySwitch, deviceOffWristSwitch, pushSwitch
                        )
                    }.minus(it).forEach { switchMaterial ->
                        switchMaterial.setOnCheckedChangeListener(NotificationSwitchListener(this, 10))
                    }
                }
            }
        }
    }
}
