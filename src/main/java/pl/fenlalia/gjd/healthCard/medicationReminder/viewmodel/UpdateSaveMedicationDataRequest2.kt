/*
 * When invoked, signals completion by posting MedicationReminderDoneEvent to the view model's
 * uiEvents.
 */
package pl.fenlalia.gjd.healthCard.medicationReminder.viewmodel

import medicationreminder.MedicationReminderDoneEvent

internal class UpdateSaveMedicationDataRequest2(private val viewModel: MedicationReminderSettingsViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.uiEvents.postValue(
                MedicationReminderDoneEvent
        )
    }
}
