/*
 * Analytics event for the sound notification switch. The constructor forwards "switch_changed",
 * then "sound_notification_on" or "sound_notification_off" by isChecked, then null, to
 * AnalyticsEvent. It keeps isChecked as the sole field used by equals, hashCode and toString.
 */
package app.events;

import app.core.AnalyticsEvent;

public final class SoundNotificationEvent extends AnalyticsEvent {

    public final boolean isChecked;

    public SoundNotificationEvent(boolean isChecked) {
        super("switch_changed", (isChecked ? "sound_notification_on" : "sound_notification_off"), null);
        this.isChecked = isChecked;
    }

    public final String toString() {
        boolean value = this.isChecked;
        final StringBuilder localBuilder = new StringBuilder("SoundNotificationEvent(isChecked=");
        localBuilder.append(value);
        localBuilder.append(")");
        return localBuilder.toString();
    }


    public final int hashCode() {
        int i = (this.isChecked) ? 1 : 0;
        // A checked event hashes to 1 and an unchecked one to 0, which agrees with equals.
        return (i != 0) ? 1 : i;
    }

    public final boolean equals(Object param) {
        if (this != param) {
            // Null fails here and returns false.
            if (param instanceof SoundNotificationEvent) {
                SoundNotificationEvent other = (SoundNotificationEvent) param;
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
