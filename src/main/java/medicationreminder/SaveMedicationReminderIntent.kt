/*
 * Intent carrying the MedicationData for a save request.
 */
package medicationreminder

import pl.fenlalia.gjd.healthCard.medicationReminder.domain.MedicationData

data class SaveMedicationReminderIntent(val medicationData: MedicationData) :
    MedicationReminderIntent
