/*
 * Singleton loading state for the pressure widget. A private constructor leaves INSTANCE as the
 * only value.
 */
package app.healthcard.viewstate;

import androidx.annotation.Nullable;

public final class ListLoadingViewState extends PressureWidgetViewState {

    public static final ListLoadingViewState INSTANCE = new ListLoadingViewState();

    private ListLoadingViewState() {
        super(null);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;

        // The class has no fields, so the type check alone decides equality. Null fails instanceof
        // and yields false.
        if (!(o instanceof ListLoadingViewState)) return false;

        ListLoadingViewState other = (ListLoadingViewState) o;

        return true;
    }

    @Override
    public int hashCode() {
        return -187084521;
    }

    @Override
    public String toString() {
        return "LoadingViewState";
    }
}
