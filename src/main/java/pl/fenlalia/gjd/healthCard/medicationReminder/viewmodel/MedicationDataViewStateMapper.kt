/*
 * Reduces a previous settings view state into one that carries the given MedicationData. For the
 * empty and init states it builds a new MedicationReminderInitViewState from three things: the
 * data, the units model returned by MedicationReminderSettingsViewModel.reduceState, and the
 * previous hours model unchanged. Any other state is returned as is.
 */
package pl.fenlalia.gjd.healthCard.medicationReminder.viewmodel

import medicationreminder.InitializeEmptyStateMedicationReminderViewState
import medicationreminder.MedicationReminderInitViewState
import medicationreminder.MedicationReminderViewState
import pl.fenlalia.gjd.healthCard.medicationReminder.domain.MedicationData

internal class MedicationDataViewStateMapper(
    private val medicationData: MedicationData,
    private val viewModel: MedicationReminderSettingsViewModel,
) : (MedicationReminderViewState) -> MedicationReminderViewState {
    /**
     * The two branches build the same result. They are split so that each smart cast can read
     * unitsMedicationUIModel and hoursMedicationUIModel from its own state type.
     */
    override fun invoke(previousState: MedicationReminderViewState) = when (previousState) {
        is InitializeEmptyStateMedicationReminderViewState -> MedicationReminderInitViewState(
            medicationData,
            MedicationReminderSettingsViewModel.reduceState(viewModel, previousState, previousState.unitsMedicationUIModel, medicationData),
            previousState.hoursMedicationUIModel
        )
        is MedicationReminderInitViewState -> MedicationReminderInitViewState(
            medicationData,
            MedicationReminderSettingsViewModel.reduceState(viewModel, previousState, previousState.unitsMedicationUIModel, medicationData),
            previousState.hoursMedicationUIModel
        )
        else -> previousState
    }
}
