/*
 * Applies the outcome of the time-to-sleep access check on the time screen. Code 0 turns the
 * feature on and tells the fragment it has access. Code 1 turns it off, tells the fragment, and
 * posts code 2. Code 2, or any other code, moves the pager back to page 0.
 */
package app.parentalcontrol;

import pl.fenlalia.gjd.parentalControl.activity.ParentalControlTimeActivity;

public final class TimePageRunnable implements Runnable {
    public final TimePageChangeCallback parent;
    public final int action;

    public TimePageRunnable(TimePageChangeCallback parent, int action) {
        this.action = action;
        this.parent = parent;
    }

    @Override
    public void run() {
        switch (action) {
            case 0: {
                ParentalControlTimeActivity activity = parent.activity;
                activity.timeToSleepEnabled = true;
                // The flag is set before this check, so the state is kept even when the fragment
                // or its view does not exist yet to be told.
                if (activity.timeToSleepFragment != null
                        && activity.timeToSleepFragment.getView() != null) {
                    activity.timeToSleepFragment.setHasAccess(true);
                }
                break;
            }
            case 1: {
                ParentalControlTimeActivity activity = parent.activity;
                activity.timeToSleepEnabled = false;
                if (activity.timeToSleepFragment != null
                        && activity.timeToSleepFragment.getView() != null) {
                    activity.timeToSleepFragment.setHasAccess(false);
                }
                // Without access, go back to the first page
                activity.binding.viewPager.post(new TimePageRunnable(parent, 2));
                break;
            }
            default: {
                // This runs through the post from code 1, so the page change happens on a later
                // turn of the main loop, after the code that posted it has returned.
                parent.activity.binding.viewPager.setCurrentItem(0);
            }
        }
    }
}
