package pl.fenlalia.gjd.healthCard.medicationReminder.viewmodel

import medicationreminder.MedicationSaveErrorState
import pl.fenlalia.androidutils.errors.NetworkError

/**
 * Every network failure while saving maps to the same save error state; the error details are
 * dropped.
 */
internal class SendSaveMedicationDataRequest2(private val viewModel: MedicationReminderSettingsViewModel) : (NetworkError) -> Unit {
    override fun invoke(it: NetworkError) {
        viewModel.errorState.postValue(
                MedicationSaveErrorState
        )
    }
}
