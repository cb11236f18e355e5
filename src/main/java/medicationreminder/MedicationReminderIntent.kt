package medicationreminder

/** What the user asks of the reminder add/edit screen. */
interface MedicationReminderIntent
