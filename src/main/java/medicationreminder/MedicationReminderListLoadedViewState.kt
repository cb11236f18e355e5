/*
 * Screen view state carrying a list of MedicationData reminders together with a
 * MedicationReminderAccess.
 */
package medicationreminder

import pl.fenlalia.gjd.healthCard.medicationReminder.domain.MedicationData

data class MedicationReminderListLoadedViewState(
    val remindersList: List<MedicationData>,
    val access: MedicationReminderAccess
) : MedicationReminderScreenViewState
