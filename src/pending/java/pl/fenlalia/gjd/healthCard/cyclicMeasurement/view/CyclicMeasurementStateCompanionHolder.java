/*
 * Holds one static InfoArgsFactory, created with a null argument at class load. The private
 * constructor prevents holder instances.
 */
package pl.fenlalia.gjd.healthCard.cyclicMeasurement.view;

public final class CyclicMeasurementStateCompanionHolder {
    public static final InfoArgsFactory Companion = new InfoArgsFactory(null);

    private CyclicMeasurementStateCompanionHolder() {
    }
}
