/*
 * Analytics event that passes "Tracker", "first_location" and "1" or "0" to the AnalyticsEvent
 * constructor, the last chosen by one accuracy flag. Equality, hash and string form depend only on
 * that flag, so two instances built with the same boolean are interchangeable as map keys.
 */
package app.analytics;

import app.text.StringBuilderHelper;

public final class FirstLocationAcquiredEvent extends app.core.AnalyticsEvent {
    public final boolean isAccurate;

    public FirstLocationAcquiredEvent(boolean isAccurate) {
        // The label is derived from the flag, so true yields "1" and false yields "0".
        super("Tracker", "first_location", isAccurate ? "1" : "0");
        this.isAccurate = isAccurate;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || ((other instanceof FirstLocationAcquiredEvent) && this.isAccurate == ((FirstLocationAcquiredEvent) other).isAccurate);
    }

    @Override
    public final int hashCode() {
        // Returns 1 when isAccurate is true and 0 otherwise, which keeps equal events hashing
        // alike.
        boolean accurate = this.isAccurate;
        if (!accurate) {
            return 0;
        }
        return 1;
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.finishWithBoolean(new StringBuilder("FirstLocationAcquiredEvent(isAccurate="), this.isAccurate, ")");
    }
}
