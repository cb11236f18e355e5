/*
 * Singleton event that passes "run_blood_measurement" and "button_clicked" to ZendaRaEvent; equals
 * accepts any instance of this type.
 */
package app.zendara;

public final class StartBloodMeasurement extends ZendaRaEvent {

    public static final StartBloodMeasurement instance = new StartBloodMeasurement();

    private StartBloodMeasurement() {
        super("run_blood_measurement", "button_clicked");
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof StartBloodMeasurement);
    }

    public final int hashCode() {
        // A fixed hash matches the type-only equality.
        return -1751687136;
    }

    public final String toString() {
        return "StartBloodMeasurement";
    }
}
