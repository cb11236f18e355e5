package medicationreminder

/** A state of the medication-reminder list screen. */
interface MedicationReminderScreenViewState
