/*
 * Reacts to a value change on a daily-limit wheel by asking the daily-limit activity to save the
 * limit.
 */
package app.parentalcontrol;

import app.ui.PickerCallback;

import com.super_rabbit.wheel_picker.WheelPicker;

import java.text.SimpleDateFormat;

import pl.fenlalia.gjd.parentalControl.activity.ParentalControlSetDailyLimitActivity;

public final class DailyLimitPickerListener implements PickerCallback {
    public final ParentalControlSetDailyLimitActivity activity;
    public final int action;

    public DailyLimitPickerListener(ParentalControlSetDailyLimitActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onPicked(WheelPicker picker, String oldVal, String newVal) {
        // Code 0 and any other code both end in the same saveLimit call, so the outcome does not
        // depend on which code the listener was built with.
        switch (action) {
            case 0: {
                SimpleDateFormat dateFormat = ParentalControlSetDailyLimitActivity.DAY_NAME_FORMAT;
                activity.saveLimit();
                break;
            }
            default: {
                SimpleDateFormat dateFormat = ParentalControlSetDailyLimitActivity.DAY_NAME_FORMAT;
                activity.saveLimit();
            }
        }
    }
}
