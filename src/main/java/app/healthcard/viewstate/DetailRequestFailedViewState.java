/*
 * Singleton detail-screen state for a failed request. INSTANCE is the only object because the
 * constructor is private.
 */
package app.healthcard.viewstate;

import androidx.annotation.Nullable;

public final class DetailRequestFailedViewState extends DetailViewState {

    public static final DetailRequestFailedViewState INSTANCE = new DetailRequestFailedViewState();

    private DetailRequestFailedViewState() {
        super(null);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;

        if (!(o instanceof DetailRequestFailedViewState)) return false;

        // With no fields to compare, passing the type check is enough for equality.
        DetailRequestFailedViewState other = (DetailRequestFailedViewState) o;

        return true;
    }

    @Override
    public int hashCode() {
        // Constant hash, matching the type-only equality above.
        return 1466203635;
    }

    @Override
    public String toString() {
        return "RequestFailedViewState";
    }
}
