package pl.fenlalia.gjd.healthCard.medicationReminder.viewmodel

import medicationreminder.InitializeEmptyStateMedicationReminderViewState
import medicationreminder.MedicationReminderInitViewState
import medicationreminder.MedicationReminderViewState
import medicationreminder.UnitsMedicationUIModel

class LoadUnitTypes2(private val viewModel: MedicationReminderSettingsViewModel) : (List<String>) -> Unit {
    override fun invoke(list: List<String>) {
        // Replaces the whole units model. The empty state gets only the list. The init state also
        // preselects the stored unit, which may be null.
        viewModel.postViewState {
            when (it) {
                is InitializeEmptyStateMedicationReminderViewState -> it.copy(unitsMedicationUIModel = UnitsMedicationUIModel(listOfAllTypes = list))
                is MedicationReminderInitViewState -> it.copy(unitsMedicationUIModel = UnitsMedicationUIModel(listOfAllTypes = list, selectedUnit = viewModel.medicationData?.unit))
            }
        }
    }
}
