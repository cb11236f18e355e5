/*
 * Replaces the hours model with one built from intent.newHours. Every other field of the previous
 * state is kept through copy.
 */
package pl.fenlalia.gjd.healthCard.medicationReminder.viewmodel

import medicationreminder.HoursMedicationUIModel
import medicationreminder.MedicationReminderViewState
import medicationreminder.InitializeEmptyStateMedicationReminderViewState
import medicationreminder.MedicationReminderInitViewState
import medicationreminder.UpdateHoursMedicationReminderIntent

internal class MedicationSelectedHoursViewStateMapper(private val intent: UpdateHoursMedicationReminderIntent): (MedicationReminderViewState) -> MedicationReminderViewState {
    /**
     * Only the empty and init states hold an hours model. In any other state the update is ignored
     * and the state passes through unchanged.
     */
    override fun invoke(previousState: MedicationReminderViewState) = when (previousState) {
        is InitializeEmptyStateMedicationReminderViewState -> {
            previousState.copy(hoursMedicationUIModel = HoursMedicationUIModel(hours = intent.newHours))
        }
        is MedicationReminderInitViewState -> {
            previousState.copy(hoursMedicationUIModel = HoursMedicationUIModel(hours = intent.newHours))
        }
        else -> previousState
    }
}
