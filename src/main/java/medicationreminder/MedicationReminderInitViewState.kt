/*
 * View state carrying required MedicationData plus units and hours models, which default as in
 * InitializeEmptyStateMedicationReminderViewState.
 */
package medicationreminder

import pl.fenlalia.gjd.healthCard.medicationReminder.domain.MedicationData

data class MedicationReminderInitViewState(
    val medicationData: MedicationData,
    val unitsMedicationUIModel: UnitsMedicationModel = DefaultUnitsMedicationModel,
    val hoursMedicationUIModel: HoursMedicationUIModel = HoursMedicationUIModel()
) : MedicationReminderViewState
