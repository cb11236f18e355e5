/*
 * View state holding only units and hours models, both defaulted, with no MedicationData.
 */
package medicationreminder

data class InitializeEmptyStateMedicationReminderViewState(
    val unitsMedicationUIModel: UnitsMedicationModel = DefaultUnitsMedicationModel,
    val hoursMedicationUIModel: HoursMedicationUIModel = HoursMedicationUIModel()
) : MedicationReminderViewState
