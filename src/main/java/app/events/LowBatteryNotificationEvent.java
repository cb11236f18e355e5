/*
 * Analytics event for the low-battery notification switch. The constructor reports
 * "switch_changed" with "low_battery_notification_on" when isChecked is true,
 * "low_battery_notification_off" when false, and a null third argument. Two events are equal
 * exactly when their flags match, and the hash follows the flag.
 */
package app.events;

import app.core.AnalyticsEvent;

public final class LowBatteryNotificationEvent extends AnalyticsEvent {

    public final boolean isChecked;

    public LowBatteryNotificationEvent(boolean isChecked) {
        super("switch_changed", (isChecked ? "low_battery_notification_on" : "low_battery_notification_off"), null);
        this.isChecked = isChecked;
    }

    public final String toString() {
        boolean value = this.isChecked;
        final StringBuilder localBuilder = new StringBuilder("LowBatteryNotificationEvent(isChecked=");
        localBuilder.append(value);
        localBuilder.append(")");
        return localBuilder.toString();
    }


    public final int hashCode() {
        int i = (this.isChecked) ? 1 : 0;
        // True hashes to 1 and false to 0, matching the rule in equals.
        return (i != 0) ? 1 : i;
    }

    public final boolean equals(Object param) {
        if (this != param) {
            if (param instanceof LowBatteryNotificationEvent) {
                LowBatteryNotificationEvent other = (LowBatteryNotificationEvent) param;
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
