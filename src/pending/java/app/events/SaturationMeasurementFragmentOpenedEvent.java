/*
 * Single shared SaturationMeasurementEvent named "saturation_measurement_fragment_opened", built
 * through the four-argument parent constructor; the private constructor stops any other instance.
 */
package app.events;

public final class SaturationMeasurementFragmentOpenedEvent extends SaturationMeasurementEvent {

    public static final SaturationMeasurementFragmentOpenedEvent INSTANCE = new SaturationMeasurementFragmentOpenedEvent();

    private SaturationMeasurementFragmentOpenedEvent() {
        super("saturation_measurement_fragment_opened", null, 2, null);
    }
}
