/*
 * Class that cannot be instantiated and holds one ToMedicationReminderEmptyListArgsCompanion,
 * built with null at class load.
 */
package app.reminders;

public final class ListenerRegistry {
    public static final ToMedicationReminderEmptyListArgsCompanion instance = new ToMedicationReminderEmptyListArgsCompanion(null);

    private ListenerRegistry() {
    }
}
