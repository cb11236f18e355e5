/*
 * ScreenViewState with no data, shared through INSTANCE. Any MeasurementResultViewState equals any
 * other and all share one fixed hash.
 */
package pl.fenlalia.gjd.healthCard.pressure.view;

public final class MeasurementResultViewState implements ScreenViewState {
    public static final MeasurementResultViewState INSTANCE = new MeasurementResultViewState();

    private MeasurementResultViewState() {
    }

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof MeasurementResultViewState);
    }

    public int hashCode() {
        return 1846613496;
    }

    public String toString() {
        return "MeasurementResultViewState";
    }
}
