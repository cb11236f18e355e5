package medicationreminder

/** A state of the reminder add/edit screen. */
interface MedicationReminderViewState
