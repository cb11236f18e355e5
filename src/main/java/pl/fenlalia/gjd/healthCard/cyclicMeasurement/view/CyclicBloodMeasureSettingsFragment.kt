/*
 * Shows and edits the cyclic blood-measurement schedule of one tracker. onViewCreated connects the
 * activity-scoped view model: its viewState LiveData drives handleViewState, and its
 * navigationAction LiveData drives the nav controller. After that, initialize is called with the
 * tracker id taken from the arguments or the intent. handleViewState binds the switches and
 * checkboxes from the loaded settings, with defaultSettings as the fallback. Each user change goes
 * back through viewModel.setIntent. Listeners are detached before the values are restored and
 * attached again afterwards, so these restores are not sent back as intents.
 */
package pl.fenlalia.gjd.healthCard.cyclicMeasurement.view

import app.core.AnalyticsTracker
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import settings.toPolishShortName
import app.zendara.CyclicMeasurementEvent
import app.zendara.MonitorEventListener
import app.navigation6.NavControllerHolder
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.FragmentSettingsCyclicBloodMeasureBinding
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.healthCard.cyclicMeasurement.viewModel.CyclicBloodMeasureSettingsViewModel
import app.cyclic.schedule.CyclicBloodMeasureSettingsViewState
import app.cyclic.schedule.CyclicSettingsLoadedViewState
import pl.fenlalia.gjd.healthCard.cyclicMeasurement.viewModel.MeasurementChangedIntent
import app.cyclic.schedule.NoopIntent
import pl.fenlalia.gjd.healthCard.cyclicMeasurement.viewModel.NotificationsChangedIntent
import pl.fenlalia.gjd.healthCard.cyclicMeasurement.viewModel.OpenCyclicMeasurementHistoryIntent
import pl.fenlalia.gjd.healthCard.cyclicMeasurement.viewModel.OpenHoursIntent
import pl.fenlalia.gjd.healthCard.cyclicMeasurement.viewModel.ReminderChangedIntent
import pl.fenlalia.gjd.healthCard.cyclicMeasurement.viewModel.ScheduleChangedIntent
import pl.fenlalia.gjd.utils.FragmentViewBindingDelegate
import pl.fenlalia.gjd.utils.injectWithFragment
import pl.fenlalia.gjd.utils.setTitle
import app.util.toTrackerId
import app.ui.extensions.enableTransitionTypes
import app.ui.extensions.setEnabledState
import app.ui.extensions.setVisible
import app.ui.extensions.show
import app.ui.extensions.transitionTypes
class CyclicBloodMeasureSettingsFragment : ConfigurableFragment(R.layout.fragment_settings_cyclic_blood_measure) {
    private val viewBinding by FragmentViewBindingDelegate(FragmentSettingsCyclicBloodMeasureBinding::class.java, this)
    /**
     * activityViewModel shares one instance with the hosting activity, so the loaded state
     * outlives a recreation of this fragment.
     */
    private val viewModel by activityViewModel<CyclicBloodMeasureSettingsViewModel>()
    internal val navigationHolder by injectWithFragment<NavControllerHolder>()
    /**
     * The key and argumentsKey are the same, so the fragment arguments are used only when they
     * carry this entry. Resolution happens on the first access, in onViewCreated.
     */
    private val trackerIdHolder by BundleArgumentDelegate("selectedLocalizableIdHolder", null, "selectedLocalizableIdHolder")
    private val analytics by inject<AnalyticsTracker>()
    private val monitorEventListener by inject<MonitorEventListener>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // onCreate runs again whenever the fragment is recreated, so the info popup is navigated
        // to only when there is no saved state.
        if (savedInstanceState == null) {
            navigationHolder.navController.navigate(
                CyclicBloodMeasureSettingsFragmentDirections.actionToPopupInfo(false)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.settings_cyclic_measurement_title)
        // Because this call sits in onViewCreated, the event is tracked every time the view is
        // created, not once per fragment.
        analytics.trackEvent(CyclicMeasurementEvent.instance)
        viewBinding.apply {
            settingsLinearLayout.enableTransitionTypes(transitionTypes)
            // Both observers are tied to viewLifecycleOwner, so they stop when the view is
            // destroyed and never touch a binding that is gone.
            viewModel.viewState.observe(viewLifecycleOwner, this@CyclicBloodMeasureSettingsFragment::handleViewState)
            viewModel.navigationAction.observe(viewLifecycleOwner) { navigationHolder.navController.navigate(it) }

            // Reading trackerIdHolder here triggers the lazy bundle lookup. The observers are
            // already registered, so the states this call produces reach handleViewState.
            viewModel.initialize(trackerIdHolder.toTrackerId())

        }
        // Tying the provider to viewLifecycleOwner with RESUMED adds the menu only while the
        // fragment is resumed and removes it with the view.
        requireActivity().addMenuProvider(
            SettingsMenuProvider(this),
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )
    }

    /**
     * Only a CyclicSettingsLoadedViewState rebinds the controls. Every state, whatever its type,
     * updates the loading overlay at the end.
     */
    private fun handleViewState(state: CyclicBloodMeasureSettingsViewState) {
        if (state is CyclicSettingsLoadedViewState) {
            with(state) {
                // Detach the listeners so that restoring the state below doesn't trigger them
                viewBinding.apply {
                    cyclicBloodMeasurement.setOnMainCheckedChangeListener(null)
                    weelHoursWeekend.setOnMainCheckedChangeListener(null)
                    weelHoursLastNight.setOnMainCheckedChangeListener(null)
                    materialCheckBoxShow.setOnCheckedChangeListener(null)
                    materialCheckBoxSound.setOnCheckedChangeListener(null)
                    materialCheckBoxSave.setOnCheckedChangeListener(null)
                }
                // If settings is null or has no configured schedule, every value shown comes from
                // defaultSettings.
                val viewData = settings?.takeIf { it.isScheduleConfigured() } ?: defaultSettings
                // A null or empty hours list falls back to defaultSettings.hours, and to an empty
                // list if that is also null.
                val hours = viewData.hours?.takeIf { it.isNotEmpty() }
                    ?: defaultSettings.hours.orEmpty()
                // The main switch follows only the stored settings, never defaultSettings, so null
                // settings means the switch is off and the settings layout is hidden.
                val enabled = settings?.isScheduleConfigured() ?: false

                viewBinding.apply {
                    cyclicBloodMeasurement.isChecked = enabled
                    materialCheckBoxSound.isChecked = viewData.enableTemperatureMeasurement
                    materialCheckBoxSave.isChecked = viewData.enableBloodPressureAndPulseMeasurement
                    materialCheckBoxShow.isChecked = viewData.enableSaturationMeasurement
                    settingsLinearLayout.setVisible(enabled)
                    weelHoursWeekend.isChecked = viewData.reminderEnabled
                    weelHoursLastNight.isChecked = viewData.notificationsEnabled
                    measurementReminderWidget.hours = hours
                    // The listeners below capture currentWeekdays, so they send this state's
                    // weekdays until the next state rebinds them. This is viewData.weekdays
                    // without the default-weekday fallback used for the title.
                    val currentWeekdays = viewData.weekdays.orEmpty()

                    // Toggling shows or hides the settings layout right away, without waiting for
                    // the view model to emit a new state.
                    cyclicBloodMeasurement.setOnMainCheckedChangeListener { _, isToggled ->
                        settingsLinearLayout.setVisible(isToggled)
                        viewModel.setIntent(ScheduleChangedIntent(isToggled, currentWeekdays))
                    }
                    weelHoursWeekend.setOnMainCheckedChangeListener { _, isToggled -> viewModel.setIntent(ReminderChangedIntent(isToggled)) }
                    weelHoursLastNight.setOnMainCheckedChangeListener { _, isToggled ->
                        viewModel.setIntent(NotificationsChangedIntent(isToggled))
                    }
                    measurementReminderWidget.setOnClickListener {
                        viewModel.setIntent(OpenHoursIntent(currentWeekdays))
                    }
                    // One listener serves all three checkboxes. Whichever box changed, it sends
                    // the full current triple in the order save, show, sound.
                    val checkChangeListener: CompoundButton.OnCheckedChangeListener =
                        object : CompoundButton.OnCheckedChangeListener {
                            override fun onCheckedChanged(
                                buttonView: CompoundButton?,
                                isChecked: Boolean
                            ) {
                                viewModel.setIntent(MeasurementChangedIntent(materialCheckBoxSave.isChecked, materialCheckBoxShow.isChecked, materialCheckBoxSound.isChecked))

                            }

                        }

                    // The saturation and temperature boxes get listeners only when viewData
                    // supports them. The save box always gets one.
                    if (viewData.supportsBloodSaturation) {
                        materialCheckBoxShow.setOnCheckedChangeListener(checkChangeListener)
                        materialCheckBoxShow.setOnTouchListener(ExclusiveCheckTouchListener(this, 0))
                    }
                    if (viewData.supportsTemperature) {
                        materialCheckBoxSound.setOnCheckedChangeListener(checkChangeListener)
                        materialCheckBoxSound.setOnTouchListener(ExclusiveCheckTouchListener(this, 1))
                    }
                    materialCheckBoxSave.setOnCheckedChangeListener(checkChangeListener)
                    materialCheckBoxSave.setOnTouchListener(ExclusiveCheckTouchListener(this, 2))

                    measurementHoursConstraintLayout.setOnClickListener {
                        viewModel.setIntent(OpenCyclicMeasurementHistoryIntent(
                            findNavController()
                        ))
                    }

                    // Holter mode disables the supported optional boxes and both switches and
                    // hides the reminder widget. This method does not change whether the save box
                    // is enabled.
                    val isHolterMode = viewData.isHolterMode
                    if (viewData.supportsBloodSaturation) {
                        // Boxes are only ever shown here, never hidden, so an unsupported box
                        // keeps the visibility it already has.
                        materialCheckBoxShow.show()
                        materialCheckBoxShow.setEnabledState(!isHolterMode)
                    }
                    if (viewData.supportsTemperature) {
                        materialCheckBoxSound.show()
                        materialCheckBoxSound.setEnabledState(!isHolterMode)
                    }
                    arrayOf(weelHoursWeekend, weelHoursLastNight).forEach {
                        it.isEnabled = !isHolterMode
                    }

                    measurementReminderWidget.setVisible(!isHolterMode)
                    // A null or empty weekdays list falls back to defaultSettings.weekdays, so the
                    // title has days to list even for unconfigured settings.
                    val daysSelected = viewData.weekdays?.takeIf { it.isNotEmpty() }
                        ?: defaultSettings.weekdays.orEmpty()

                    // The title is chosen in priority order: the Holter text first, then the
                    // all-selected text, and otherwise the short names of daysSelected. For
                    // example, two days give both short names joined by ", ".
                    if (viewData.isHolterMode) {
                        settingsTextViewTitle.text =
                            getString(R.string.settings_cyclic_holter_daysselected)
                    } else if (viewData.hasAllWeekdaysAndHours()) {
                        settingsTextViewTitle.text =
                            getString(R.string.settings_cyclic_days_selected_all)
                    } else {
                        settingsTextViewTitle.text = daysSelected.joinToString(", ") {
                            it.toPolishShortName()
                        }
                    }
                }
            }
        }

        // Loading is detected by equality with NoopIntent.INSTANCE. Any other state, loaded or
        // not, shows includeLayout and hides the loading view.
        val isLoading = state == NoopIntent.INSTANCE
        viewBinding.apply {
            includeLayout.setVisible(!isLoading)
            fragmentLoadData.root.setVisible(isLoading)
        }
    }
}
