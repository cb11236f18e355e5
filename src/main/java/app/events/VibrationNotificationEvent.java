/*
 * Analytics event for the vibration notification switch, reported as "switch_changed" with
 * "vibration_notification_on" or "vibration_notification_off" depending on isChecked, plus a null
 * third argument. Instances are compared and hashed by that one flag.
 */
package app.events;

import app.core.AnalyticsEvent;

public final class VibrationNotificationEvent extends AnalyticsEvent {

    public final boolean isChecked;

    public VibrationNotificationEvent(boolean isChecked) {
        super("switch_changed", (isChecked ? "vibration_notification_on" : "vibration_notification_off"), null);
        this.isChecked = isChecked;
    }

    public final String toString() {
        boolean value = this.isChecked;
        final StringBuilder localBuilder = new StringBuilder("VibrationNotificationEvent(isChecked=");
        localBuilder.append(value);
        localBuilder.append(")");
        return localBuilder.toString();
    }


    public final int hashCode() {
        int i = (this.isChecked) ? 1 : 0;
        // Returns 1 for true and 0 for false; two equal events therefore hash alike.
        return (i != 0) ? 1 : i;
    }


    public final boolean equals(Object param) {
        if (this != param) {
            // Null and other types fail this test, giving false.
            if (param instanceof VibrationNotificationEvent) {
                VibrationNotificationEvent other = (VibrationNotificationEvent) param;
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
