package pl.fenlalia.gjd.healthCard.medicationReminder.viewmodel

import medicationreminder.MedicationSaveErrorState
import pl.fenlalia.androidutils.errors.NetworkError

/**
 * Every network failure while updating maps to the same save error state; the error details are
 * dropped.
 */
internal class UpdateSaveMedicationDataRequest1(private val viewModel: MedicationReminderSettingsViewModel) : (NetworkError) -> Unit {
    override fun invoke(it: NetworkError) {
        viewModel.errorState.postValue(
                MedicationSaveErrorState
        )
    }
}
