/*
 * Describes each kind of alert by a numeric code, a flag for the child set or the tracker set, and
 * the string, icon and colour resources used to show it. Codes repeat between the two sets, so a
 * code is unique only together with the flag, which is why getByCode takes both. safeValueOf
 * resolves by constant name instead and falls back to an SOS entry of the requested set.
 */
package pl.fenlalia.gjd.enums;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

import java.io.Serializable;
import java.util.Locale;

import pl.fenlalia.gjd.R;

public enum AlertType implements Serializable {
    SOS(1, true, R.string.help_request_information_text, R.string.notification_alert_sos, R.drawable.icon_sos_red, R.drawable.ic_alert_sos, R.drawable.ic_toolbar_notification_sos, R.color.notification_sos),
    OK(2, true, R.string.help_information_text, R.string.notification_alert_ok, R.drawable.icon_ok, R.drawable.ic_alert_ok, R.drawable.ic_alert_ok, R.color.notification_safe),
    HIDDEN(3, true, R.string.connection_lost_information_text, R.string.notification_alert_sos, R.drawable.hidden, R.drawable.hidden, R.drawable.hidden, R.color.map_marker_battery_orange),
    NEED(4, true, R.string.need_information_text, R.string.notification_alert_need, R.drawable.icon_need, R.drawable.icon_need, R.drawable.icon_need, R.color.map_marker_tracker_empty_battery_need),

    TRACKER_SOS(1, false, R.string.help_request_information_text, R.string.notification_alert_sos, R.drawable.icon_sos_red, R.drawable.ic_alert_sos, R.drawable.ic_toolbar_notification_sos, R.color.notification_sos),
    LOW_BATTERY(2, false, R.string.battery_low_information_text, R.string.notification_alert_low_battery, R.drawable.battery_low, R.drawable.ic_alert_battery_low, R.drawable.ic_toolbar_notification_battery_low, R.color.notification_sos),
    TRACKER_MOVEMENT(3, false, R.string.take_off_information_text, R.string.notification_alert_take_off, R.drawable.movement_zone, R.drawable.ic_alert_movement_zone, R.drawable.ic_toolbar_notification_movement_zone, R.color.notification_sos),
    REMOVE_FROM_HAND(4, false, R.string.take_out_information_text, R.string.notification_alert_take_out, R.drawable.take_out_hand, R.drawable.ic_alert_take_out_hand, R.drawable.ic_toolbar_notification_take_out_hand, R.color.notification_sos),
    FALL_DOWN(5, false, R.string.fall_down_information_text, R.string.notification_alert_fall_down, R.drawable.hidden, R.drawable.hidden, R.drawable.hidden, R.color.notification_sos),
    NOT_WEARING(6, false, R.string.need_help_information_text, R.string.notification_alert_need_help, R.drawable.hidden, R.drawable.hidden, R.drawable.hidden, R.color.map_marker_tracker_empty_battery_need),
    /**
     * EMPTY_BATTERY uses 999 rather than 7, so getByCode(7, false) finds nothing.
     */
    EMPTY_BATTERY(999, false, R.string.battery_empty_information_text, R.string.notification_alert_battery, R.drawable.battery_empty, R.drawable.ic_alert_battery_empty, R.drawable.ic_toolbar_notification_battery_empty, R.color.notification_sos);

    private final int mCode;
    /**
     * Chooses between the two sets that share codes: true for SOS through NEED and false for the
     * rest.
     */
    private final boolean mForChild;
    @DrawableRes
    private final int mPopupIconResId;
    @DrawableRes
    private final int mIconResId;
    @StringRes
    private final int mReadableTextStringResId;

    @StringRes
    private final int mMessageTextStringRedId;
    @DrawableRes
    private final int mNotificationIconResId;
    @ColorRes
    private final int mColorResId;

    AlertType(int code, boolean forChild, @StringRes int readableTextStringResId,
              @StringRes int notificationText, @DrawableRes int popupIconResId,
              @DrawableRes int iconResId, @DrawableRes int notificationIconResId, @ColorRes int colorResId) {
        mCode = code;
        mForChild = forChild;
        mReadableTextStringResId = readableTextStringResId;
        mMessageTextStringRedId = notificationText;
        mPopupIconResId = popupIconResId;
        mIconResId = iconResId;
        mNotificationIconResId = notificationIconResId;
        mColorResId = colorResId;
    }

    /**
     * Searches values() in declaration order and matches both code and flag. For example, (3,
     * true) gives HIDDEN and (3, false) gives TRACKER_MOVEMENT, while (999, true) or a null code
     * gives null.
     */
    public static AlertType getByCode(final Integer code, boolean forChild) {
        if (code != null) {
            for (AlertType alertType : AlertType.values()) {
                // code is unboxed for this comparison, and the null check above keeps the unboxing
                // from throwing.
                if (alertType.getCode() == code && alertType.isForChild() == forChild) {
                    return alertType;
                }
            }
        }
        return null;
    }

    /**
     * Matches by name only, so forChild matters only on failure. For example, "low_battery" gives
     * LOW_BATTERY even with forChild true, while an unknown name gives SOS for true and
     * TRACKER_SOS for false.
     */
    public static AlertType safeValueOf(String type, boolean forChild) {
        try {
            // Locale.ROOT keeps the upper-casing independent of the device locale. A null type
            // throws NullPointerException, which the catch below does not handle.
            return AlertType.valueOf(type.toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException ex) {
            return forChild ? SOS : TRACKER_SOS;
        }
    }

    public int getCode() {
        return mCode;
    }

    public int getColorResId() {
        return mColorResId;
    }

    public int getIconResId() {
        return mIconResId;
    }

    public int getMessageTextStringRedId() {
        return mMessageTextStringRedId;
    }

    public int getNotificationIconResId() {
        return mNotificationIconResId;
    }

    public int getPopupIconResId() {
        return mPopupIconResId;
    }

    public int getReadableTextStringResId() {
        return mReadableTextStringResId;
    }

    public boolean isForChild() {
        return mForChild;
    }
}
