/*
 * Applies a loaded list of unit names to the current view state through the view model's
 * postViewState. The empty state gets the list with no selection. The init state also preselects
 * medicationData's unit, or null when no data is set. Other states stay unchanged.
 */
package pl.fenlalia.gjd.healthCard.medicationReminder.viewmodel

import medicationreminder.InitializeEmptyStateMedicationReminderViewState
import medicationreminder.MedicationReminderInitViewState
import medicationreminder.MedicationReminderViewState
import medicationreminder.UnitsMedicationUIModel

class MedicationUnitTypesConsumer(private val viewModel: MedicationReminderSettingsViewModel) : (List<String>) -> Unit {
    override fun invoke(list: List<String>) {
        viewModel.postViewState {
            when (this) {
                is InitializeEmptyStateMedicationReminderViewState -> copy(unitsMedicationUIModel = UnitsMedicationUIModel(unitsList = list))
                is MedicationReminderInitViewState -> copy(unitsMedicationUIModel = UnitsMedicationUIModel(unitsList = list, selectedItem = viewModel.medicationData?.unit))
                else -> this
            }
        }
    }
}
