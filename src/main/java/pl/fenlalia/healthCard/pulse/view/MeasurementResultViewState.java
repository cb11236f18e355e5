/*
 * Stateless singleton PulseMeasurementState with no fields, so it carries no result values;
 * equality is by type and the hash is constant.
 */
package pl.fenlalia.healthCard.pulse.view;

public final class MeasurementResultViewState implements PulseMeasurementState {

    public static final MeasurementResultViewState INSTANCE = new MeasurementResultViewState();

    /**
     * The private constructor leaves INSTANCE as the sole object.
     */
    private MeasurementResultViewState() {
    }

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof MeasurementResultViewState);
    }

    public int hashCode() {
        return 1655497272;
    }

    public String toString() {
        return "MeasurementResultViewState";
    }
}
