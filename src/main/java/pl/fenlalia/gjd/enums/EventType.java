/*
 * Pairs each notification event with male and female variants of a text string resource and a
 * title string resource. The getters format the chosen resource with a single substitution
 * argument, and their boolean picks the variant. Some entries repeat the same resource in both
 * slots, so for those entries the boolean has no effect.
 */
package pl.fenlalia.gjd.enums;

import android.content.Context;

import androidx.annotation.StringRes;

import pl.fenlalia.gjd.R;

public enum EventType {

    HELP_REQUEST_INFO(
            R.string.notification_sos_info_male,
            R.string.notification_sos_info_female,
            R.string.notification_help_info_title_male,
            R.string.notification_help_info_title_male
    ),

    /**
     * Both text slots hold one resource and both title slots hold another, so I_AM_SAFE_INFO reads
     * the same for either sex value.
     */
    I_AM_SAFE_INFO(
            R.string.notification_i_am_safe,
            R.string.notification_i_am_safe,
            R.string.notification_safe_info_title_male,
            R.string.notification_safe_info_title_male
    ),

    TIME_EXCEEDED_INFO(
            R.string.notification_time_exceeded_info_male,
            R.string.notification_time_exceeded_info_female,
            R.string.notification_help_info_title_male,
            R.string.notification_help_info_title_male
    ),

    PHONE_FALLEN_INFO(
            R.string.notification_sos_info_male,
            R.string.notification_sos_info_female,
            R.string.notification_phone_fallen_info_title_male,
            R.string.notification_phone_fallen_info_title_female
    ),

    ACTIVITY_RUNNING_INFO(
            R.string.notification_help_info_title_male,
            R.string.notification_help_info_title_male,
            R.string.notification_activity_running_info_title_male,
            R.string.notification_activity_running_info_title_female
    ),

    DISCONNECTED_HEADPHONES_INFO(
            R.string.notification_sos_info_male,
            R.string.notification_sos_info_female,
            R.string.notification_disconnected_headphones_title_male,
            R.string.notification_disconnected_headphones_title_female
    );

    @StringRes private final int mMaleNotificationTextResId;

    @StringRes private final int mFemaleNotificationTextResId;

    @StringRes private final int mMaleNotificationTitleResId;

    @StringRes private final int mFemaleNotificationTitleResId;

    EventType(@StringRes int maleNotificationTextResId,
              @StringRes int femaleNotificationTextResId,
              @StringRes int maleNotificationTitleResId,
              @StringRes int femaleNotificationTitleResId)
    {
        mMaleNotificationTextResId = maleNotificationTextResId;

        mFemaleNotificationTextResId = femaleNotificationTextResId;

        mMaleNotificationTitleResId = maleNotificationTitleResId;

        mFemaleNotificationTitleResId = femaleNotificationTitleResId;
    }

    /**
     * sex true selects the female resource and false selects the male one, and tokens becomes the
     * single format argument. For example, PHONE_FALLEN_INFO with true formats
     * notification_sos_info_female.
     */
    public String getNotificationText(Context context, boolean sex, String tokens) {
        return (sex ? context.getString(mFemaleNotificationTextResId, tokens) : context.getString(mMaleNotificationTextResId, tokens));
    }

    /**
     * Uses the same selection as getNotificationText. For example, HELP_REQUEST_INFO returns
     * notification_help_info_title_male for both values because both title slots hold that
     * resource.
     */
    public String getNotificationTitle(Context context, boolean sex, String tokens) {
        return (sex ? context.getString(mFemaleNotificationTitleResId, tokens) : context.getString(mMaleNotificationTitleResId, tokens));
    }
}
