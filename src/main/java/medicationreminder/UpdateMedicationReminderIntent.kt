/*
 * Intent pairing a reminder id of type Long with the MedicationData to apply.
 */
package medicationreminder

import pl.fenlalia.gjd.healthCard.medicationReminder.domain.MedicationData

data class UpdateMedicationReminderIntent(
    val reminderId: Long,
    val medicationData: MedicationData
) : MedicationReminderIntent
