/*
 * Handles radio-group changes for one of three targets chosen by switchIndex. Value 0 treats
 * target as a CyclicMeasurementScheduleFragment, 1 as a MedicationReminderSettingsFragment, and
 * any other value passes it to LocationSettingsTimePeriodWidget.handleCheckedChanged. The cast
 * runs on every change, so a target that does not match switchIndex throws ClassCastException at
 * that moment.
 */
package pl.fenlalia.gjd.healthCard.cyclicMeasurement.view

import android.widget.RadioGroup
import androidx.navigation.ActionOnlyNavDirections
import app.ui.extensions.hide
import app.ui.extensions.show
import pl.fenlalia.gjd.R
import pl.fenlalia.tracker.beans.Weekdays
import pl.fenlalia.gjd.healthCard.medicationReminder.view.MedicationReminderSettingsFragment
import pl.fenlalia.gjd.localizationSettings.widget.LocationSettingsTimePeriodWidget
import app.cyclic.schedule.DailyIntent
import app.cyclic.schedule.SelectedDaysOfWeekIntent

class RadioCheckedChangeListener(
    val target: Any,
    val switchIndex: Int,
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(radioGroup: RadioGroup, checkedId: Int) {
        when (switchIndex) {
            0 -> {
                val fragment = target as CyclicMeasurementScheduleFragment
                when (checkedId) {
                    fragment.viewBinding.secondRadioButton.id -> {
                        // Daily option: sends DailyIntent, checks this button, hides the day
                        // picker and passes all Weekdays entries to it.
                        fragment.viewModel.handleIntent(DailyIntent())
                        fragment.viewBinding.secondRadioButton.isChecked = true
                        fragment.viewBinding.daysOfWeek.hide()
                        fragment.viewBinding.daysOfWeek.setUpSelectedDays(Weekdays.entries)
                    }

                    fragment.viewBinding.thirdRadioButton.id -> {
                        // The intent carries the day picker's selection as it stands when the
                        // option is checked. The picker is shown afterwards so the selection can
                        // be changed.
                        fragment.viewModel.handleIntent(
                            SelectedDaysOfWeekIntent(
                                fragment.viewBinding.daysOfWeek.selectedDaysList
                            )
                        )
                        fragment.viewBinding.thirdRadioButton.isChecked = true
                        fragment.viewBinding.daysOfWeek.show()
                    }

                    fragment.viewBinding.firstRadioButton.id -> {
                        // The first option is unchecked again before navigating to the
                        // to_holter_mode_cyclic_blood_measure destination, so the group does not
                        // stay on it.
                        fragment.viewBinding.firstRadioButton.isChecked = false
                        fragment.measurementService.navController.navigate(
                            ActionOnlyNavDirections(R.id.to_holter_mode_cyclic_blood_measure)
                        )
                    }
                }
            }
            1 -> {

                val fragment = target as MedicationReminderSettingsFragment
                val frequencyOptionsSection = fragment.binding.frequencyOptionsSection
                when (checkedId) {
                    frequencyOptionsSection.firstRadioButton.id -> {
                        // The first option delegates to showDefaultFrequency, while the second
                        // checks itself and shows the days-of-week widget. Ids matching neither
                        // option are ignored.
                        fragment.showDefaultFrequency()
                    }

                    frequencyOptionsSection.secondRadioButton.id -> {
                        frequencyOptionsSection.secondRadioButton.isChecked = true
                        frequencyOptionsSection.daysOfWeekWidget.show()
                    }
                }
            }
            else -> {
                LocationSettingsTimePeriodWidget.handleCheckedChanged(
                    target as LocationSettingsTimePeriodWidget, checkedId
                )
            }
        }
    }
}
