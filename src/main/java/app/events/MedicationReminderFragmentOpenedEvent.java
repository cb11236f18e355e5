/*
 * Singleton medication-reminder event with name "medication_reminder_fragment_opened" and no
 * label, exposed as INSTANCE.
 */
package app.events;

public final class MedicationReminderFragmentOpenedEvent extends MedicationReminderEvent {
    public static final MedicationReminderFragmentOpenedEvent INSTANCE = new MedicationReminderFragmentOpenedEvent();

    private MedicationReminderFragmentOpenedEvent() {
        super("medication_reminder_fragment_opened", null);
    }
}
