package app.events

/** A medication reminder screen opened. */
object MedicationReminderFragmentOpenedEvent : MedicationReminderEvent("screen_opened")

/** A reminder of the list picked for editing. */
object EditMedicationReminderButtonPressedEvent : MedicationReminderEvent("edit_pressed")

/** Delete pressed on a reminder's settings screen. */
object DeleteMedicationReminderButtonPressedEvent : MedicationReminderEvent("button_pressed", "delete_medication_reminder")
