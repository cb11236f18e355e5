/*
 * Singleton loading state for the detail screen. A private constructor leaves INSTANCE as its only
 * value, and equality by type plus a constant hash code make every lookup match that one object.
 */
package app.healthcard.viewstate;

import androidx.annotation.Nullable;

public final class DetailLoadingViewState extends DetailViewState {

    public static final DetailLoadingViewState INSTANCE = new DetailLoadingViewState();

    private DetailLoadingViewState() {
        super(null);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;

        // instanceof is false for null, so equals(null) returns false.
        if (!(o instanceof DetailLoadingViewState)) return false;

        DetailLoadingViewState other = (DetailLoadingViewState) o;

        return true;
    }

    @Override
    public int hashCode() {
        return -1810783069;
    }

    @Override
    public String toString() {
        return "LoadingViewState";
    }
}
