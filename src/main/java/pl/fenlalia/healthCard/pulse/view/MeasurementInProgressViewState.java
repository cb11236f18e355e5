/*
 * Stateless singleton PulseMeasurementState whose equals accepts any object of its type and whose
 * hash and text are fixed.
 */
package pl.fenlalia.healthCard.pulse.view;

public final class MeasurementInProgressViewState implements PulseMeasurementState {

    public static final MeasurementInProgressViewState INSTANCE = new MeasurementInProgressViewState();

    /**
     * Private, so the shared INSTANCE is the only object created.
     */
    private MeasurementInProgressViewState() {
    }

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof MeasurementInProgressViewState);
    }

    public int hashCode() {
        return -1593893117;
    }

    public String toString() {
        return "MeasurementInProgressViewState";
    }
}
