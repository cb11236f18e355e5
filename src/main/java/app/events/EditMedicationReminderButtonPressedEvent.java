/*
 * Singleton medication-reminder event with name "button_pressed" and label
 * "edit_medication_reminder", exposed as INSTANCE.
 */
package app.events;

public final class EditMedicationReminderButtonPressedEvent extends MedicationReminderEvent {
    public static final EditMedicationReminderButtonPressedEvent INSTANCE = new EditMedicationReminderButtonPressedEvent();

    private EditMedicationReminderButtonPressedEvent() {
        super("button_pressed", "edit_medication_reminder");
    }
}
