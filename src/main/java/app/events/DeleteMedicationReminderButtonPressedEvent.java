/*
 * Singleton medication-reminder event with name "button_pressed" and label
 * "delete_medication_reminder", exposed as INSTANCE.
 */
package app.events;

public final class DeleteMedicationReminderButtonPressedEvent extends MedicationReminderEvent {
    public static final DeleteMedicationReminderButtonPressedEvent INSTANCE = new DeleteMedicationReminderButtonPressedEvent();

    private DeleteMedicationReminderButtonPressedEvent() {
        super("button_pressed", "delete_medication_reminder");
    }
}
