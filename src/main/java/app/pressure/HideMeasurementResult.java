/*
 * Single shared MeasurementAction with type-based equality, a fixed hash and its class name as
 * text. This lets it compare and print as a stateless value.
 */
package app.pressure;

public final class HideMeasurementResult implements MeasurementAction {
    public static final HideMeasurementResult INSTANCE = new HideMeasurementResult();

    private HideMeasurementResult() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HideMeasurementResult)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 922803249;
    }

    @Override
    public final String toString() {
        return "HideMeasurementResult";
    }
}
