/*
 * Holds one static MeasurementDirectionsFactory, created with a null argument when the class
 * loads. The private constructor prevents instances.
 */
package pl.fenlalia.gjd.healthCard.cyclicMeasurement.view;

public final class CyclicMeasurementCompanionHolder {
    public static final MeasurementDirectionsFactory Companion = new MeasurementDirectionsFactory(null);

    private CyclicMeasurementCompanionHolder() {
    }
}
