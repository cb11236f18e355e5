/*
 * Singleton pressure-widget state for a measurement in progress. It holds no data, so the type
 * itself is the whole state.
 */
package app.healthcard.viewstate;

import androidx.annotation.Nullable;

public final class ListMeasurementInProgressViewState extends PressureWidgetViewState {

    public static final ListMeasurementInProgressViewState INSTANCE = new ListMeasurementInProgressViewState();

    private ListMeasurementInProgressViewState() {
        super(null);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;

        // Any object of this class counts as equal. Because the constructor is private, that means
        // INSTANCE.
        if (!(o instanceof ListMeasurementInProgressViewState)) return false;

        ListMeasurementInProgressViewState other = (ListMeasurementInProgressViewState) o;

        return true;
    }

    @Override
    public int hashCode() {
        // Constant hash, consistent with the type-only equality above.
        return 1442992901;
    }

    @Override
    public String toString() {
        return "MeasurementInProgressViewState";
    }
}
