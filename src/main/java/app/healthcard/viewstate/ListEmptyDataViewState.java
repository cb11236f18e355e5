/*
 * Singleton empty-data state in the pressure widget hierarchy. It is the counterpart of
 * DetailEmptyDataViewState under a different base type.
 */
package app.healthcard.viewstate;

import androidx.annotation.Nullable;

public final class ListEmptyDataViewState extends PressureWidgetViewState {

    public static final ListEmptyDataViewState INSTANCE = new ListEmptyDataViewState();

    private ListEmptyDataViewState() {
        super(null);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;

        if (!(o instanceof ListEmptyDataViewState)) return false;

        ListEmptyDataViewState other = (ListEmptyDataViewState) o;

        return true;
    }

    @Override
    public int hashCode() {
        return -190404516;
    }

    @Override
    public String toString() {
        // DetailEmptyDataViewState returns the same text, so the string alone does not tell the
        // two types apart.
        return "EmptyDataViewState";
    }
}
