/*
 * Intent carrying one flag that turns measurement notifications on or off. Equality covers that
 * flag, so two intents holding the same flag compare equal.
 */
package app.cyclic.schedule;

public final class SendMeasurementNotificationsIntent implements CyclicIntent {
    public final boolean isEnable;

    public SendMeasurementNotificationsIntent(boolean z) {
        this.isEnable = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SendMeasurementNotificationsIntent) {
            return this.isEnable == ((SendMeasurementNotificationsIntent) obj).isEnable;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is 1 when enabled and 0 when disabled, matching equals, which compares only
        // that flag.
        boolean z = this.isEnable;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    @Override
    public final String toString() {
        boolean z = this.isEnable;
        StringBuilder sb = new StringBuilder("SendMeasurementNotificationsIntent(isEnable=");
        sb.append(z);
        sb.append(")");
        return sb.toString();
    }
}
