/*
 * Singleton event that passes "button_pressed" then "start_pressure_measurement" to ZendaRaEvent,
 * in the opposite role order to StartBloodMeasurement's pair.
 */
package app.zendara;

public final class StartPressureMeasurementEvent extends ZendaRaEvent {

    public static final StartPressureMeasurementEvent instance = new StartPressureMeasurementEvent();

    private StartPressureMeasurementEvent() {
        super("button_pressed", "start_pressure_measurement");
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof StartPressureMeasurementEvent);
    }

    public final int hashCode() {
        // A constant hash matches equality by type alone.
        return 1205629281;
    }

    public final String toString() {
        return "StartPressureMeasurementEvent";
    }
}
