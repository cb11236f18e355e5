/*
 * Immutable Gson-mapped set of three notification toggles (movement, low battery, removed from
 * hand) with value equality, a matching hash and a readable text form. Gson fills the fields by
 * their serialized names, while code builds instances through the constructor, whose argument
 * order differs from the field declaration order.
 */
package app.api.models;

import com.google.gson.annotations.SerializedName;

public final class NotificationSettings {
    @SerializedName("lowBatteryNotificationEnabled")
    private final boolean lowBatteryNotificationEnabled;
    @SerializedName("movementNotificationEnabled")
    private final boolean movementNotificationEnabled;
    @SerializedName("removeFromHandNotificationEnabled")
    private final boolean removeFromHandNotificationEnabled;

    /**
     * Arguments go movement, low battery, removed from hand; swapping two of them still compiles
     * but assigns the wrong toggle.
     */
    public NotificationSettings(boolean z, boolean z2, boolean z3) {
        this.movementNotificationEnabled = z;
        this.lowBatteryNotificationEnabled = z2;
        this.removeFromHandNotificationEnabled = z3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationSettings)) {
            return false;
        }
        NotificationSettings notificationSettings = (NotificationSettings) obj;
        return this.movementNotificationEnabled == notificationSettings.movementNotificationEnabled && this.lowBatteryNotificationEnabled == notificationSettings.lowBatteryNotificationEnabled && this.removeFromHandNotificationEnabled == notificationSettings.removeFromHandNotificationEnabled;
    }

    public final boolean getLowBatteryNotificationEnabled() {
        return this.lowBatteryNotificationEnabled;
    }

    public final boolean getMovementNotificationEnabled() {
        return this.movementNotificationEnabled;
    }

    public final boolean getRemoveFromHandNotificationEnabled() {
        return this.removeFromHandNotificationEnabled;
    }

    @Override
    public final int hashCode() {
        // Folds the three flags as 1 or 0 in the order movement, low battery, removed from hand,
        // multiplying by 31 between steps. For example, true, false, true gives (1*31+0)*31+1 =
        // 962.
        boolean z = this.movementNotificationEnabled;
        int i = z ? 1 : 0;
        int i3 = i * 31;
        int i4 = i3 + (this.lowBatteryNotificationEnabled ? 1 : 0);
        int i6 = i4 * 31;
        return (this.removeFromHandNotificationEnabled ? 1 : 0) + i6;
    }

    @Override
    public final String toString() {
        boolean z = this.movementNotificationEnabled;
        boolean z2 = this.lowBatteryNotificationEnabled;
        boolean z3 = this.removeFromHandNotificationEnabled;
        // Output takes the form PersonalTrackerNotification(movementNotificationEnabled=..., ...),
        // listing the flags in constructor order.
        StringBuilder sb = new StringBuilder("PersonalTrackerNotification(movementNotificationEnabled=");
        sb.append(z);
        sb.append(", lowBatteryNotificationEnabled=");
        sb.append(z2);
        sb.append(", removeFromHandNotificationEnabled=");
        sb.append(z3);
        sb.append(")");
        return sb.toString();
    }
}
