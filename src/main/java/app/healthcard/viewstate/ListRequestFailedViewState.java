/*
 * Singleton request-failed state in the pressure widget hierarchy. A private constructor keeps
 * INSTANCE as the only object.
 */
package app.healthcard.viewstate;

import androidx.annotation.Nullable;

public final class ListRequestFailedViewState extends PressureWidgetViewState {

    public static final ListRequestFailedViewState INSTANCE = new ListRequestFailedViewState();

    /**
     * Passes null to the PressureWidgetViewState constructor, as all four List states in this
     * package do.
     */
    private ListRequestFailedViewState() {
        super(null);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;

        if (!(o instanceof ListRequestFailedViewState)) return false;

        ListRequestFailedViewState other = (ListRequestFailedViewState) o;

        return true;
    }

    @Override
    public int hashCode() {
        return 1863189351;
    }

    @Override
    public String toString() {
        // DetailRequestFailedViewState and ReportRequestFailedViewState return the same text.
        return "RequestFailedViewState";
    }
}
