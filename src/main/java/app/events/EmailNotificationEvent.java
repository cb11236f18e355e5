/*
 * Analytics event for the email notification switch, sent as "switch_changed" with
 * "email_notification_on" or "email_notification_off" according to isChecked, plus a null third
 * argument. Instances holding the same flag are equal and share a hash code.
 */
package app.events;

import app.core.AnalyticsEvent;

public final class EmailNotificationEvent extends AnalyticsEvent {

    public final boolean isChecked;

    public EmailNotificationEvent(boolean isChecked) {
        super("switch_changed", (isChecked ? "email_notification_on" : "email_notification_off"), null);
        this.isChecked = isChecked;
    }

    public final String toString() {
        boolean value = this.isChecked;
        final StringBuilder localBuilder = new StringBuilder("EmailNotificationEvent(isChecked=");
        localBuilder.append(value);
        localBuilder.append(")");
        return localBuilder.toString();
    }


    public final int hashCode() {
        int i = (this.isChecked) ? 1 : 0;
        // Result is 1 when checked and 0 when not; for example a false event hashes to 0.
        return (i != 0) ? 1 : i;
    }

    public final boolean equals(Object param) {
        if (this != param) {
            if (param instanceof EmailNotificationEvent) {
                EmailNotificationEvent other = (EmailNotificationEvent) param;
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
