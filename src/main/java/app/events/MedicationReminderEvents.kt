package app.events

/** A medication reminder screen opened. */
object MedicationReminderFragmentOpenedEvent : MedicationReminderEvent("screen_opened")

/** A reminder of the list picked for editing. */
object EditMedicationReminderButtonPressedEvent : MedicationReminderEvent("edit_pressed")
