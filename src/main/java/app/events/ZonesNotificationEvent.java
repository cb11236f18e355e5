/*
 * Analytics event for the zones notification switch. "switch_changed" is sent with
 * "zones_notification_on" or "zones_notification_off" according to isChecked, plus a null third
 * argument. The flag is the event's whole identity for equals, hashCode and toString.
 */
package app.events;

import app.core.AnalyticsEvent;

public final class ZonesNotificationEvent extends AnalyticsEvent {

    public final boolean isChecked;

    public ZonesNotificationEvent(boolean isChecked) {
        super("switch_changed", (isChecked ? "zones_notification_on" : "zones_notification_off"), null);
        this.isChecked = isChecked;
    }

    public final String toString() {
        boolean value = this.isChecked;
        final StringBuilder localBuilder = new StringBuilder("ZonesNotificationEvent(isChecked=");
        localBuilder.append(value);
        localBuilder.append(")");
        return localBuilder.toString();
    }


    public final int hashCode() {
        int i = (this.isChecked) ? 1 : 0;
        // True gives 1 and false gives 0, so equal events share a hash code.
        return (i != 0) ? 1 : i;
    }

    public final boolean equals(Object param) {
        if (this != param) {
            // Null fails this test.
            if (param instanceof ZonesNotificationEvent) {
                ZonesNotificationEvent other = (ZonesNotificationEvent) param;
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
