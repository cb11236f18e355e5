package medicationreminder

/** The tracker has no reminders yet: the list screen gives way to the empty one. */
object MedicationReminderListEmptyState
