package medicationreminder

/** Nothing loaded yet. */
object MedicationReminderInitialState : MedicationReminderViewState
