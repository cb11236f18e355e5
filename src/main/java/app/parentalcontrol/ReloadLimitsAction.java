/*
 * Runs when a block or unblock call completes and refreshes the limit toggles of the application
 * limits screen through applyLimitToggles.
 */
package app.parentalcontrol;

import io.reactivex.functions.Action;

import pl.fenlalia.gjd.parentalControl.activity.ParentalControlApplicationLimitsActivity;

public final class ReloadLimitsAction implements Action {
    public final ParentalControlApplicationLimitsActivity activity;
    public final int index;

    @Override
    public final void run() {
        // Both branches make the same call; the index only records whether the unblock (0) or
        // block (1) path created this action.
        switch (this.index) {
            case 0:
                ParentalControlApplicationLimitsActivity.applyLimitToggles(this.activity);
                return;
            default:
                ParentalControlApplicationLimitsActivity.applyLimitToggles(this.activity);
                return;
        }
    }

    public ReloadLimitsAction(ParentalControlApplicationLimitsActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }
}
