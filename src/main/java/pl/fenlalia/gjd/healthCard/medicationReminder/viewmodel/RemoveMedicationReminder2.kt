/*
 * A no-argument callback that posts MedicationReminderDoneEvent to the view model's uiEvents when
 * invoked.
 */
package pl.fenlalia.gjd.healthCard.medicationReminder.viewmodel

import medicationreminder.MedicationReminderDoneEvent

class RemoveMedicationReminder2(private val viewModel: MedicationReminderSettingsViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.uiEvents.postValue(
                MedicationReminderDoneEvent
        )
    }
}
