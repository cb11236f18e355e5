/*
 * Singleton event with key "blood_pressure_alert_settings" and a null second value; any instance
 * of this type counts as equal.
 */
package app.zendara;

public final class OpenBloodPressureAlertSettings extends ZendaRaEvent {

    public static final OpenBloodPressureAlertSettings instance = new OpenBloodPressureAlertSettings();

    private OpenBloodPressureAlertSettings() {
        super("blood_pressure_alert_settings", null);
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof OpenBloodPressureAlertSettings);
    }

    public final int hashCode() {
        // The constant hash keeps equal instances hashing alike.
        return -1216624466;
    }

    public final String toString() {
        return "OpenBloodPressureAlertSettings";
    }
}
