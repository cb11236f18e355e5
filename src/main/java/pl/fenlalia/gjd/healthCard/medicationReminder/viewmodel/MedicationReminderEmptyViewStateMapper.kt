/*
 * Ignores the previous state and returns a fresh InitializeEmptyStateMedicationReminderViewState,
 * dropping whatever the screen held before.
 */
package pl.fenlalia.gjd.healthCard.medicationReminder.viewmodel

import medicationreminder.InitializeEmptyStateMedicationReminderViewState
import medicationreminder.MedicationReminderViewState

internal object MedicationReminderEmptyViewStateMapper : (MedicationReminderViewState) -> MedicationReminderViewState {
    override fun invoke(previousState: MedicationReminderViewState) = InitializeEmptyStateMedicationReminderViewState()
}
