/*
 * Watches page changes of the time screen's pager. Selecting the second page (position 1) makes
 * the activity check the time-to-sleep access level, with TimePageRunnable codes 0 and 1 passed as
 * the two outcomes.
 */
package app.parentalcontrol;

import androidx.viewpager2.widget.ViewPager2;

import pl.fenlalia.gjd.parentalControl.activity.ParentalControlTimeActivity;

public final class TimePageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final ParentalControlTimeActivity activity;

    public TimePageChangeCallback(
            ParentalControlTimeActivity activity
    ) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        if (position == 1) {
            activity.checkAccess(this.activity.getAccessLevelMap().getTimeWithoutPhoneTimeToSleep(), new TimePageRunnable(this, 0), new TimePageRunnable(this, 1));
        }
    }
}
