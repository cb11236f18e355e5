/*
 * Reports a failure by posting MedicationSaveErrorState to the view model's errorState, cast to
 * MutableLiveData. The throwable itself is not inspected.
 */
package pl.fenlalia.gjd.healthCard.medicationReminder.viewmodel

import androidx.lifecycle.MutableLiveData
import app.config.StatusResult
import medicationreminder.MedicationSaveErrorState

internal class SendSaveMedicationDataRequest2(private val viewModel: MedicationReminderSettingsViewModel) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        (viewModel.errorState as MutableLiveData<StatusResult>).postValue(
                MedicationSaveErrorState
        )
    }
}
