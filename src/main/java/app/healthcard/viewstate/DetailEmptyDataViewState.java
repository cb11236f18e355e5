/*
 * Singleton detail-screen state with no data. The private constructor makes INSTANCE the only
 * object, and equals accepts any object of this type, which keeps it consistent with the constant
 * hash code.
 */
package app.healthcard.viewstate;

import androidx.annotation.Nullable;

public final class DetailEmptyDataViewState extends DetailViewState {

    public static final DetailEmptyDataViewState INSTANCE = new DetailEmptyDataViewState();

    private DetailEmptyDataViewState() {
        super(null);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;

        if (!(o instanceof DetailEmptyDataViewState)) return false;

        DetailEmptyDataViewState other = (DetailEmptyDataViewState) o;

        return true;
    }

    @Override
    public int hashCode() {
        return -1491580696;
    }

    @Override
    public String toString() {
        return "EmptyDataViewState";
    }
}
