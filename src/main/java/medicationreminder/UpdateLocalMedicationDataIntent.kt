/*
 * Intent carrying MedicationData for a local update, with no reminder id.
 */
package medicationreminder

import pl.fenlalia.gjd.healthCard.medicationReminder.domain.MedicationData

data class UpdateLocalMedicationDataIntent(val medicationData: MedicationData) :
    MedicationReminderIntent
