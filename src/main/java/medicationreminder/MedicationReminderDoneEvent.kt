package medicationreminder

/** The reminder was saved or removed: the screen closes. */
object MedicationReminderDoneEvent
