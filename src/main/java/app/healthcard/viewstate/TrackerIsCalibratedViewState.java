/*
 * Warning-widget state for a calibrated tracker that carries one flag. Its equality, hashing and
 * string form are all based on that flag.
 */
package app.healthcard.viewstate;

import androidx.annotation.Nullable;

import app.text.StringBuilderHelper;

public final class TrackerIsCalibratedViewState extends WarningWidgetViewState {
    public final boolean healthcareEnabled;

    public TrackerIsCalibratedViewState(boolean healthcareEnabled) {
        super();
        this.healthcareEnabled = healthcareEnabled;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;

        if (!(o instanceof TrackerIsCalibratedViewState)) return false;

        TrackerIsCalibratedViewState other = (TrackerIsCalibratedViewState) o;

        // Two instances are equal exactly when their flags match, so the true and false states are
        // distinct.
        return this.healthcareEnabled == other.healthcareEnabled;
    }

    @Override
    public int hashCode()  {
        int v = healthcareEnabled?1:0;
        // Maps the flag to 1 for true and 0 for false. The conditional leaves v unchanged in both
        // cases.
        return v != 0 ? 1 : v;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("TrackerIsCalibratedViewState(healthcareEnabled=");
        return StringBuilderHelper.appendAndClose(builder, this.healthcareEnabled, ")");
    }
}
