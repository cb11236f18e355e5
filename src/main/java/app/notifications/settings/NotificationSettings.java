/*
 * Immutable value object holding eight notification on/off flags, four for individual
 * notifications and four global channel switches. Gson reads and writes it through the
 * SerializedName keys, which match the field names. equals, hashCode and toString all use the same
 * eight fields in the same order, so two settings objects are equal exactly when every flag
 * matches. Instances cannot change after construction, so the safe way to alter a flag is to build
 * a new object.
 */
package app.notifications.settings;

import com.google.gson.annotations.SerializedName;

public final class NotificationSettings {

    /**
     * Each SerializedName key fixes the JSON property name, so renaming the Java field leaves the
     * wire format unchanged, while changing the key string changes it.
     */
    @SerializedName("locFailedNotification")
    private final boolean locFailedNotification;

    @SerializedName("tipsNotification")
    private final boolean tipsNotification;

    @SerializedName("lowBatteryNotification")
    private final boolean lowBatteryNotification;

    @SerializedName("removeFromHandNotification")
    private final boolean removeFromHandNotification;

    @SerializedName("zonesGlobal")
    private final boolean zonesGlobal;

    @SerializedName("smsGlobal")
    private final boolean smsGlobal;

    @SerializedName("emailGlobal")
    private final boolean emailGlobal;

    @SerializedName("pushGlobal")
    private final boolean pushGlobal;

    /**
     * Arguments are positional booleans in field order, so swapping two of them compiles silently.
     * Check call sites against this parameter order.
     */
    public NotificationSettings(boolean locFailedNotification, boolean tipsNotification, boolean lowBatteryNotification, boolean removeFromHandNotification, boolean zonesGlobal, boolean smsGlobal, boolean emailGlobal, boolean pushGlobal) {
        this.locFailedNotification = locFailedNotification;
        this.tipsNotification = tipsNotification;
        this.lowBatteryNotification = lowBatteryNotification;
        this.removeFromHandNotification = removeFromHandNotification;
        this.zonesGlobal = zonesGlobal;
        this.smsGlobal = smsGlobal;
        this.emailGlobal = emailGlobal;
        this.pushGlobal = pushGlobal;
    }

    public final boolean getEmailGlobal() {
        return this.emailGlobal;
    }

    public final boolean getLocFailedNotification() {
        return this.locFailedNotification;
    }

    public final boolean getLowBatteryNotification() {
        return this.lowBatteryNotification;
    }

    public final boolean getPushGlobal() {
        return this.pushGlobal;
    }

    public final boolean getRemoveFromHandNotification() {
        return this.removeFromHandNotification;
    }

    /**
     * Uses the identity shortcut first, then rejects null or any other type through instanceof,
     * then compares all eight flags.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationSettings)) {
            return false;
        }
        NotificationSettings notificationSettings = (NotificationSettings) obj;
        // Any single differing flag makes the objects unequal.
        if (this.locFailedNotification != notificationSettings.locFailedNotification || this.tipsNotification != notificationSettings.tipsNotification || this.lowBatteryNotification != notificationSettings.lowBatteryNotification || this.removeFromHandNotification != notificationSettings.removeFromHandNotification || this.zonesGlobal != notificationSettings.zonesGlobal || this.smsGlobal != notificationSettings.smsGlobal || this.emailGlobal != notificationSettings.emailGlobal || this.pushGlobal != notificationSettings.pushGlobal) {
            return false;
        }
        return true;
    }

    public final boolean getSmsGlobal() {
        return this.smsGlobal;
    }

    public final boolean getTipsNotification() {
        return this.tipsNotification;
    }

    public final boolean getZonesGlobal() {
        return this.zonesGlobal;
    }

    /**
     * Folds the flags in declaration order as base-31 digits of 0 or 1. For example, all false
     * gives 0, only pushGlobal true gives 1, only emailGlobal true gives 31, and only smsGlobal
     * true gives 961.
     */
    public int hashCode() {
        int result = this.locFailedNotification ? 1 : 0;
        result = (result * 31) + (this.tipsNotification ? 1 : 0);
        result = (result * 31) + (this.lowBatteryNotification ? 1 : 0);
        result = (result * 31) + (this.removeFromHandNotification ? 1 : 0);
        result = (result * 31) + (this.zonesGlobal ? 1 : 0);
        result = (result * 31) + (this.smsGlobal ? 1 : 0);
        result = (result * 31) + (this.emailGlobal ? 1 : 0);
        return (result * 31) + (this.pushGlobal ? 1 : 0);
    }

    /**
     * Lists every flag by field name inside NotificationSettings(...), in declaration order.
     */
    public String toString() {
        return "NotificationSettings(locFailedNotification=" + this.locFailedNotification + ", tipsNotification=" + this.tipsNotification + ", lowBatteryNotification=" + this.lowBatteryNotification + ", removeFromHandNotification=" + this.removeFromHandNotification + ", zonesGlobal=" + this.zonesGlobal + ", smsGlobal=" + this.smsGlobal + ", emailGlobal=" + this.emailGlobal + ", pushGlobal=" + this.pushGlobal + ')';
    }
}
