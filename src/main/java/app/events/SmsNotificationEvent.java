/*
 * Analytics event for the SMS notification switch. It sends "switch_changed" with
 * "sms_notification_on" or "sms_notification_off" as isChecked dictates, and null as the third
 * argument. Equality and hashing are based solely on isChecked.
 */
package app.events;

import app.core.AnalyticsEvent;

public final class SmsNotificationEvent extends AnalyticsEvent {

    public final boolean isChecked;

    public SmsNotificationEvent(boolean isChecked) {
        super("switch_changed", (isChecked ? "sms_notification_on" : "sms_notification_off"), null);
        this.isChecked = isChecked;
    }

    public final String toString() {
        boolean value = this.isChecked;
        final StringBuilder localBuilder = new StringBuilder("SmsNotificationEvent(isChecked=");
        localBuilder.append(value);
        localBuilder.append(")");
        return localBuilder.toString();
    }


    public final int hashCode() {
        int i = (this.isChecked) ? 1 : 0;
        // 1 for checked, 0 for unchecked, so matching flags give matching hashes.
        return (i != 0) ? 1 : i;
    }

    public final boolean equals(Object param) {
        if (this != param) {
            // A null or foreign-type argument falls through to false.
            if (param instanceof SmsNotificationEvent) {
                SmsNotificationEvent other = (SmsNotificationEvent) param;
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
