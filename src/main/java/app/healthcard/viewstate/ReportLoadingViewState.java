/*
 * Singleton loading state for the report screen, under ReportViewState. INSTANCE is the only
 * object because the constructor is private.
 */
package app.healthcard.viewstate;

import androidx.annotation.Nullable;

public final class ReportLoadingViewState extends ReportViewState {

    public static final ReportLoadingViewState INSTANCE = new ReportLoadingViewState();

    private ReportLoadingViewState() {
        super(null);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;

        if (!(o instanceof ReportLoadingViewState)) return false;

        ReportLoadingViewState other = (ReportLoadingViewState) o;

        return true;
    }

    @Override
    public int hashCode() {
        return -1828730496;
    }

    @Override
    public String toString() {
        // The Detail and List loading states return the same text, so the string does not identify
        // the hierarchy.
        return "LoadingViewState";
    }
}
