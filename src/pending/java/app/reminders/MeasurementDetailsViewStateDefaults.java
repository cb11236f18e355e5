/*
 * Class that cannot be instantiated and holds one shared
 * ToMedicationReminderSettingsArgsCompanion, built with a null argument when the class loads.
 */
package app.reminders;

public final class MeasurementDetailsViewStateDefaults {
    public static final ToMedicationReminderSettingsArgsCompanion instance = new ToMedicationReminderSettingsArgsCompanion(null);

    private MeasurementDetailsViewStateDefaults() {
    }
}
