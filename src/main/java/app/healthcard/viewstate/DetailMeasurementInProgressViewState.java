/*
 * Singleton detail-screen state for a measurement in progress, with no fields of its own.
 */
package app.healthcard.viewstate;

import androidx.annotation.Nullable;

public final class DetailMeasurementInProgressViewState extends DetailViewState {

    public static final DetailMeasurementInProgressViewState INSTANCE = new DetailMeasurementInProgressViewState();

    private DetailMeasurementInProgressViewState() {
        super(null);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;

        // instanceof also rejects null, so equals(null) is false. Every other object of this class
        // is equal, and since the constructor is private that can only be INSTANCE.
        if (!(o instanceof DetailMeasurementInProgressViewState)) return false;

        DetailMeasurementInProgressViewState other = (DetailMeasurementInProgressViewState) o;

        return true;
    }

    @Override
    public int hashCode() {
        // A fixed value is valid here because all equal objects are the same single instance.
        return 984318353;
    }

    @Override
    public String toString() {
        return "MeasurementInProgressViewState";
    }
}
