package medicationreminder

/** What the account may do with the tracker's reminders: add new ones, edit those listed. */
data class MedicationReminderAccess(val addButtonEnabled: Boolean, val editable: Boolean)
