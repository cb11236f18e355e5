/*
 * Analytics event for the location-failed notification switch. "switch_changed" goes to
 * AnalyticsEvent with "loc_failed_notification_on" or "loc_failed_notification_off" chosen by
 * isChecked, plus null. Comparison and hashing use only isChecked, so any two events with the same
 * flag are interchangeable.
 */
package app.events;

import app.core.AnalyticsEvent;

public final class LocFailedNotificationEvent extends AnalyticsEvent {

    public final boolean isChecked;

    public LocFailedNotificationEvent(boolean isChecked) {
        super("switch_changed", (isChecked ? "loc_failed_notification_on" : "loc_failed_notification_off"), null);
        this.isChecked = isChecked;
    }

    public final String toString() {
        boolean value = this.isChecked;
        final StringBuilder localBuilder = new StringBuilder("LocFailedNotificationEvent(isChecked=");
        localBuilder.append(value);
        localBuilder.append(")");
        return localBuilder.toString();
    }


    public final int hashCode() {
        int i = (this.isChecked) ? 1 : 0;
        // Produces 1 for a checked switch and 0 for an unchecked one.
        return (i != 0) ? 1 : i;
    }

    public final boolean equals(Object param) {
        if (this != param) {
            // A null argument fails this test and yields false.
            if (param instanceof LocFailedNotificationEvent) {
                LocFailedNotificationEvent other = (LocFailedNotificationEvent) param;
                if (this.isChecked == other.isChecked) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }
}
