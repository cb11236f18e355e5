package medicationreminder

/** Delete the reminder with this id. */
data class RemoveMedicationReminderIntent(val reminderId: Long) : MedicationReminderIntent
