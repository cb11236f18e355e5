/*
 * Stateless singleton PulseMeasurementState; type-based equality plus a constant hash let it match
 * reliably in sets, maps or type checks.
 */
package pl.fenlalia.healthCard.pulse.view;

public final class MeasurementFailedViewState implements PulseMeasurementState {

    public static final MeasurementFailedViewState INSTANCE = new MeasurementFailedViewState();

    /**
     * Private constructor; use INSTANCE.
     */
    private MeasurementFailedViewState() {
    }

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof MeasurementFailedViewState);
    }

    public int hashCode() {
        return -1212696040;
    }

    public String toString() {
        return "MeasurementFailedViewState";
    }
}
