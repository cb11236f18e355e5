/*
 * When invoked, posts MedicationReminderDoneEvent to the view model's uiEvents as a completion
 * signal.
 */
package pl.fenlalia.gjd.healthCard.medicationReminder.viewmodel

import medicationreminder.MedicationReminderDoneEvent

internal class SendSaveMedicationDataRequest3(
    private val viewModel: MedicationReminderSettingsViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.uiEvents.postValue(
                MedicationReminderDoneEvent
        )
    }
}
