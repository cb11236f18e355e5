/*
 * Lists application features, some paired with a drawable resource that serves as the feature's
 * icon.
 */
package pl.fenlalia.gjd.enums;

import androidx.annotation.DrawableRes;

import pl.fenlalia.gjd.R;

public enum ApplicationFunctionality {
    ZONES, LOCALIZATION_HISTORY, AUTO_LOCALIZATION, CHILDREN_LIMIT, GROUPS,
    PERSONAL_TRACKER_FIND_WATCH(R.drawable.ic_locate), PERSONAL_TRACKER_PULSE_MEASUREMNT(R.drawable.ic_pulse_measure),
    PERSONAL_TRACKER_MONITOR(R.drawable.ic_info_grey), PERSONAL_TRACKER_CHAT(R.drawable.ic_chat),
    PERSONAL_TRACKER_ALARM_CLOCK(R.drawable.ic_personal_tracker_alarm_clock), PERSONAL_TRACKER_SILENCE_TIME(R.drawable.ic_personal_tracker_hourglass),
    PERSONAL_TRACKER_HISTORY(R.drawable.ic_list), PERSONAL_TRACKER_AUTOLOCALIZATION(R.drawable.ic_refresh),
    PERSONAL_TRACKER_GENERAL, PERSONAL_TRACKER_MOVEMENT_ALARM, PERSONAL_TRACKER_LOCALIZATION_ACCURACY,
    PERSONAL_TRACKER_PEDOMETER(R.drawable.ic_child_need);

    @DrawableRes
    private int mDrawableResId;

    /**
     * Entries declared without an argument use this constructor and leave mDrawableResId at 0. For
     * example, ZONES and PERSONAL_TRACKER_GENERAL both return 0 from getDrawableResId.
     */
    ApplicationFunctionality() {

    }

    ApplicationFunctionality(@DrawableRes int drawableResId) {
        mDrawableResId = drawableResId;
    }

    @DrawableRes
    public int getDrawableResId() {
        // Returns 0 for entries without an icon, so check the result before using it as a resource
        // id.
        return mDrawableResId;
    }
}
