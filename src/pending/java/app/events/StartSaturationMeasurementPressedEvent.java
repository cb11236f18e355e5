/*
 * Single shared SaturationMeasurementEvent passing "button_pressed",
 * "start_saturation_measurement" and null to its parent; the private constructor prevents other
 * instances.
 */
package app.events;

public final class StartSaturationMeasurementPressedEvent extends SaturationMeasurementEvent {

    public static final StartSaturationMeasurementPressedEvent INSTANCE = new StartSaturationMeasurementPressedEvent();

    private StartSaturationMeasurementPressedEvent() {
        super("button_pressed", "start_saturation_measurement", null);
    }
}
