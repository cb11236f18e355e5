/*
 * Analytics event for the remove-from-hand notification switch. It passes "switch_changed", then
 * "remove_from_hand_notification_on" or "remove_from_hand_notification_off" according to
 * isChecked, then null, to AnalyticsEvent. The flag is kept as a public final field and is all
 * that equals, hashCode and toString look at.
 */
package app.events;

import app.core.AnalyticsEvent;

public final class RemoveFromHandNotificationEvent extends AnalyticsEvent {

    public final boolean isChecked;

    public RemoveFromHandNotificationEvent(boolean isChecked) {
        super("switch_changed", (isChecked ? "remove_from_hand_notification_on" : "remove_from_hand_notification_off"), null);
        this.isChecked = isChecked;
    }

    public final String toString() {
        boolean value = this.isChecked;
        final StringBuilder localBuilder = new StringBuilder("RemoveFromHandNotificationEvent(isChecked=");
        localBuilder.append(value);
        localBuilder.append(")");
        return localBuilder.toString();
    }


    public final int hashCode() {
        int i = (this.isChecked) ? 1 : 0;
        // Gives 1 for checked and 0 for unchecked, so equal events hash the same.
        return (i != 0) ? 1 : i;
    }

    public final boolean equals(Object param) {
        if (this != param) {
            if (param instanceof RemoveFromHandNotificationEvent) {
                RemoveFromHandNotificationEvent other = (RemoveFromHandNotificationEvent) param;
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
