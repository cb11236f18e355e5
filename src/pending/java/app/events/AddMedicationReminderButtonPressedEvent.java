/*
 * Singleton medication-reminder event built with the three-argument superclass constructor from
 * "button_pressed", "add_medication_reminder" and null.
 */
package app.events;

public final class AddMedicationReminderButtonPressedEvent extends MedicationReminderEvent {
    public static final AddMedicationReminderButtonPressedEvent INSTANCE = new AddMedicationReminderButtonPressedEvent();

    private AddMedicationReminderButtonPressedEvent() {
        super("button_pressed", "add_medication_reminder", null);
    }
}
