/*
 * Analytics event for the app notification switch. The constructor sends "switch_changed" to
 * AnalyticsEvent with "app_notification_on" when checked and "app_notification_off" otherwise,
 * plus a null third argument. The stored flag alone drives toString, equality and hashing.
 */
package app.events;

import app.core.AnalyticsEvent;

public final class AppNotificationEvent extends AnalyticsEvent {

    public final boolean isChecked;

    public AppNotificationEvent(boolean isChecked) {
        super("switch_changed", (isChecked ? "app_notification_on" : "app_notification_off"), null);
        this.isChecked = isChecked;
    }

    public final String toString() {
        boolean value = this.isChecked;
        final StringBuilder localBuilder = new StringBuilder("AppNotificationEvent(isChecked=");
        localBuilder.append(value);
        localBuilder.append(")");
        return localBuilder.toString();
    }


    public final int hashCode() {
        int i = (this.isChecked) ? 1 : 0;
        // Gives 1 for true and 0 for false, so two events that compare equal always hash alike.
        return (i != 0) ? 1 : i;
    }

    public final boolean equals(Object param) {
        if (this != param) {
            if (param instanceof AppNotificationEvent) {
                AppNotificationEvent other = (AppNotificationEvent) param;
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
