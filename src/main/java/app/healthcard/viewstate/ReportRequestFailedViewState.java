/*
 * Singleton request-failed state for the report screen. Equality depends only on the type, and the
 * hash code is a constant to match.
 */
package app.healthcard.viewstate;

import androidx.annotation.Nullable;

public final class ReportRequestFailedViewState extends ReportViewState {

    public static final ReportRequestFailedViewState INSTANCE = new ReportRequestFailedViewState();

    /**
     * Private, so that INSTANCE stays the sole object and type-based equality stays equivalent to
     * identity.
     */
    private ReportRequestFailedViewState() {
        super(null);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;

        if (!(o instanceof ReportRequestFailedViewState)) return false;

        ReportRequestFailedViewState other = (ReportRequestFailedViewState) o;

        return true;
    }

    @Override
    public int hashCode() {
        return -152516336;
    }

    @Override
    public String toString() {
        return "RequestFailedViewState";
    }
}
