/*
 * ScreenViewState with no data, shared through INSTANCE. Any MeasurementFailedViewState equals any
 * other and all share one fixed hash.
 */
package pl.fenlalia.gjd.healthCard.pressure.view;

public final class MeasurementFailedViewState implements ScreenViewState {
    public static final MeasurementFailedViewState INSTANCE = new MeasurementFailedViewState();

    private MeasurementFailedViewState() {
    }

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof MeasurementFailedViewState);
    }

    public int hashCode() {
        return -1021579816;
    }

    public String toString() {
        return "MeasurementFailedViewState";
    }
}
