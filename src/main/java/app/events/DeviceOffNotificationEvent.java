/*
 * Analytics event for the device-off notification switch. It passes "switch_changed" to
 * AnalyticsEvent, then "device_off_notification_on" or "device_off_notification_off" picked from
 * isChecked, then null. Equality, hashing and toString depend only on that flag.
 */
package app.events;

import app.core.AnalyticsEvent;

public final class DeviceOffNotificationEvent extends AnalyticsEvent {

    public final boolean isChecked;

    public DeviceOffNotificationEvent(boolean isChecked) {
        super("switch_changed", (isChecked ? "device_off_notification_on" : "device_off_notification_off"), null);
        this.isChecked = isChecked;
    }

    public final String toString() {
        boolean value = this.isChecked;
        final StringBuilder localBuilder = new StringBuilder("DeviceOffNotificationEvent(isChecked=");
        localBuilder.append(value);
        localBuilder.append(")");
        return localBuilder.toString();
    }


    public final int hashCode() {
        int i = (this.isChecked) ? 1 : 0;
        // Maps true to 1 and false to 0, keeping the hash in line with equals.
        return (i != 0) ? 1 : i;
    }

    public final boolean equals(Object param) {
        if (this != param) {
            // Null fails this check, so equals(null) returns false.
            if (param instanceof DeviceOffNotificationEvent) {
                DeviceOffNotificationEvent other = (DeviceOffNotificationEvent) param;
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
