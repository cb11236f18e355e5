/*
 * Builds an init view state from the view model's current medicationData and ignores the previous
 * state. The hours model is seeded from that data's hours.
 */
package pl.fenlalia.gjd.healthCard.medicationReminder.viewmodel

import medicationreminder.HoursMedicationUIModel
import medicationreminder.MedicationReminderInitViewState
import medicationreminder.MedicationReminderViewState

class MedicationReminderInitViewStateMapper(private val viewModel: MedicationReminderSettingsViewModel) : (MedicationReminderViewState) -> MedicationReminderViewState {
    override fun invoke(previousState: MedicationReminderViewState): MedicationReminderViewState {
        // This throws if medicationData is still null, so the mapper may only be applied after the
        // data has been set.
        val medicationData = viewModel.medicationData!!
        return MedicationReminderInitViewState(
            medicationData,
            hoursMedicationUIModel = HoursMedicationUIModel(hours = medicationData.hours)
        )
    }
}
