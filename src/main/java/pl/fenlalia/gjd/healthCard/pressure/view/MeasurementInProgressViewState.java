/*
 * ScreenViewState with no data, shared through INSTANCE. Every MeasurementInProgressViewState is
 * equal to every other and hashes to one constant.
 */
package pl.fenlalia.gjd.healthCard.pressure.view;

public final class MeasurementInProgressViewState implements ScreenViewState {
    public static final MeasurementInProgressViewState INSTANCE = new MeasurementInProgressViewState();

    private MeasurementInProgressViewState() {
    }

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof MeasurementInProgressViewState);
    }

    public int hashCode() {
        return 866349763;
    }

    public String toString() {
        return "MeasurementInProgressViewState";
    }
}
