/*
 * Shows and edits the cyclic blood measurement schedule as every day, chosen weekdays, or a jump
 * to Holter mode. On view creation the fragment resets the activity-scoped view model, observes
 * its state, and fills or hides a warning from the injected monitor data. Each loaded state picks
 * which settings to show and sets the radio buttons and days picker with listeners detached. It
 * then reattaches the listeners, so only later user changes send intents back. Picker changes
 * reach the view model through SelectedDaysListenerReference.
 */
package pl.fenlalia.gjd.healthCard.cyclicMeasurement.view

import android.os.Bundle
import android.view.View
import app.cyclic.schedule.CyclicBloodMeasureSettingsViewState
import app.cyclic.schedule.CyclicSettingsLoadedViewState
import app.cyclic.schedule.ResetIntent
import app.zendara.MonitorEventListener
import androidx.navigation.ActionOnlyNavDirections
import app.cyclic.schedule.DailyIntent
import app.cyclic.schedule.SelectedDaysOfWeekIntent
import app.navigation6.NavControllerHolder
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import pl.fenlalia.gjd.R
import pl.fenlalia.tracker.beans.Weekdays
import pl.fenlalia.gjd.databinding.FragmentCyclicMeasurementScheduleBinding
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.healthCard.cyclicMeasurement.viewModel.CyclicBloodMeasureSettingsViewModel
import pl.fenlalia.gjd.utils.FragmentViewBindingDelegate
import pl.fenlalia.gjd.utils.injectWithFragment
import app.ui.extensions.hide
import app.ui.extensions.show
class CyclicMeasurementScheduleFragment :
    ConfigurableFragment(R.layout.fragment_cyclic_measurement_schedule) {

    private val viewBinding: FragmentCyclicMeasurementScheduleBinding by FragmentViewBindingDelegate(
        FragmentCyclicMeasurementScheduleBinding::class.java,
        this
    )

    /**
     * Scoped to the activity, so it is shared beyond this fragment; internal so
     * SelectedDaysListenerReference can send intents through it.
     */
    internal val viewModelLazy = activityViewModel<CyclicBloodMeasureSettingsViewModel>()

    private val settingsProviderLazy = inject<MonitorEventListener>()

    /**
     * Supplies the navController used only for the Holter mode navigation.
     */
    private val measurementServiceLazy = injectWithFragment<NavControllerHolder>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sent on every view creation, before the observer below is attached.
        viewModelLazy.value.handleIntent(ResetIntent.INSTANCE)

        viewModelLazy.value.viewState.observe(viewLifecycleOwner, ::handleViewState)
        // If monitor or its cyclicMeasurement is null, the warning is hidden instead of filled.
        settingsProviderLazy.value.monitor?.cyclicMeasurement?.let {
            viewBinding.cyclicMeasurementScheduleWarning.setTitle(it.title)
            viewBinding.cyclicMeasurementScheduleWarning.setDescription(it.description)
        } ?: run {
            viewBinding.cyclicMeasurementScheduleWarning.hide()
        }
    }

    /**
     * Only CyclicSettingsLoadedViewState changes the screen; any other state is ignored.
     */
    private fun handleViewState(viewState: CyclicBloodMeasureSettingsViewState) {
        when (viewState) {
            is CyclicSettingsLoadedViewState -> {
                val mergedSettings = viewState.settings
                val defaultSettings = viewState.defaultSettings
                // Merged settings win only when non-null and configured; for example, non-null but
                // unconfigured merged settings still show the defaults.
                val settings =
                    if (mergedSettings != null && mergedSettings.isScheduleConfigured()) {
                        mergedSettings
                    } else {
                        defaultSettings
                    }
                // Falls back to the default weekdays, then to an empty list, when the chosen
                // settings have none.
                val weekdays =
                    if (!settings.weekdays.isNullOrEmpty()) {
                        settings.weekdays
                    } else {
                        defaultSettings.weekdays ?: emptyList()
                    }

                with(viewBinding) {
                    // Listeners are detached so the programmatic checks below do not send intents
                    // back to the view model.
                    cyclicMeasurementSchedulePeriodicity.setOnCheckedChangeListener(null)
                    cyclicMeasurementScheduleSelectDaysOfWeek.setOnChangeSelectedDaysListener { }

                    cyclicMeasurementScheduleRadioManually.isChecked = settings.isHolterMode
                    if (settings.isHolterMode) {
                        cyclicMeasurementScheduleSelectDaysOfWeek.hide()
                    }

                    // Only the chosen settings' own weekdays count here, not the default fallback
                    val weekdaysChecked = !settings.weekdays.isNullOrEmpty() && !settings.hasAllWeekdaysAndHours()
                    cyclicMeasurementScheduleRadioSpecificDays.isChecked = weekdaysChecked
                    if (weekdaysChecked) {
                        cyclicMeasurementScheduleSelectDaysOfWeek.show()
                    }

                    // Full coverage of weekdays and hours overrides the specific-days case above,
                    // filling the picker with every Weekdays entry.
                    val alwaysChecked = settings.hasAllWeekdaysAndHours()
                    cyclicMeasurementScheduleRadioEveryDay.isChecked = alwaysChecked
                    if (alwaysChecked) {
                        cyclicMeasurementScheduleSelectDaysOfWeek.hide()
                        cyclicMeasurementScheduleSelectDaysOfWeek.setUpSelectedDays(Weekdays.entries)
                    }

                    // Reattached only after all states are set, so from here on only real user
                    // changes reach the view model.
                    cyclicMeasurementSchedulePeriodicity.setOnCheckedChangeListener { _, checkedId ->
                        // The second button means daily, the third chosen weekdays, and the first opens Holter mode.
                        when (checkedId) {
                            cyclicMeasurementScheduleRadioEveryDay.id -> {
                                viewModelLazy.value.handleIntent(DailyIntent())
                                cyclicMeasurementScheduleSelectDaysOfWeek.hide()
                                cyclicMeasurementScheduleSelectDaysOfWeek.setUpSelectedDays(Weekdays.entries)
                            }
                            cyclicMeasurementScheduleRadioSpecificDays.id -> {
                                // Sends whatever the picker currently holds as the chosen days.
                                viewModelLazy.value.handleIntent(SelectedDaysOfWeekIntent(cyclicMeasurementScheduleSelectDaysOfWeek.selectedDaysList))
                                cyclicMeasurementScheduleSelectDaysOfWeek.show()
                            }
                            cyclicMeasurementScheduleRadioManually.id -> {
                                // Unchecked before navigating: Holter mode is an action, not a kept selection.
                                cyclicMeasurementScheduleRadioManually.isChecked = false
                                measurementServiceLazy.value.navController.navigate(ActionOnlyNavDirections(R.id.to_holter_mode_cyclic_blood_measure))
                            }
                        }
                    }
                    // Later picker edits are forwarded as SelectedDaysOfWeekIntent through this
                    // reference.
                    cyclicMeasurementScheduleSelectDaysOfWeek.setOnChangeSelectedDaysListener(SelectedDaysListenerReference(this@CyclicMeasurementScheduleFragment))

                    // Runs last, so the picker ends on the resolved weekdays, even after the
                    // all-days fill above.
                    cyclicMeasurementScheduleSelectDaysOfWeek.setUpSelectedDays(weekdays)

                }
            }

            else -> {
                // do nothing
            }
        }
    }

}
