/*
 * Intent carrying one flag that switches reminder notifications on or off. Equality covers that
 * flag, so two intents holding the same flag compare equal.
 */
package app.cyclic.schedule;

public final class SendReminderNotificationIntent implements CyclicIntent {
    public final boolean isEnable;

    public SendReminderNotificationIntent(boolean z) {
        this.isEnable = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SendReminderNotificationIntent) {
            return this.isEnable == ((SendReminderNotificationIntent) obj).isEnable;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is 1 when enabled and 0 when disabled, in line with equals, which compares only
        // this flag.
        boolean z = this.isEnable;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    @Override
    public final String toString() {
        boolean z = this.isEnable;
        StringBuilder sb = new StringBuilder("SendReminderNotificationIntent(isEnable=");
        sb.append(z);
        sb.append(")");
        return sb.toString();
    }
}
