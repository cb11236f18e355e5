/*
 * Routes dashboard button clicks by index. Some indexes open another parental control screen with
 * startActivityForResult, passing the localizable's id under the IntentExtras.ID key. Two call the
 * activity's openApplications or openWelsaVel. The rest go through checkAccess with a level from
 * the access level map and a DashboardTask.
 */
package app.parentalcontrol;

import android.content.Intent;
import android.view.View;

import pl.fenlalia.gjd.parentalControl.activity.ParentalControlDashboardActivity;
import pl.fenlalia.gjd.parentalControl.activity.ParentalOffActivity;
import pl.fenlalia.gjd.parentalControl.activity.ParentalControlTimeActivity;
import pl.fenlalia.gjd.parentalControl.activity.ParentalPinActivity;

/**
 * One listener serves the dashboard buttons, chosen by index. Any index above 7 takes the
 * all-activity access path.
 */
public final class DashboardClickListener implements View.OnClickListener {
    /**
     * Dashboard whose localizable, access map and navigation methods each case uses.
     */
    public final ParentalControlDashboardActivity activity;
    /**
     * Button index fixed at construction; 0 through 7 have their own case.
     */
    public final int index;

    @Override
    public final void onClick(View view) {
    switch (this.index) {
        case 0:
            // Indexes 0 and 4 and the default go through checkAccess. They use the lock-phone,
            // web-activity and all-activity levels, each with its own DashboardTask number: 2, 3 and 4.
            this.activity.checkAccess(this.activity.getAccessLevelMap().getDashboardLockPhone(), new DashboardTask(this.activity, 2), null);
            break;
        case 1:
            // The PIN screen gets no id extra, unlike cases 2, 3 and 5.
            this.activity.startActivityForResult(new Intent(this.activity, ParentalPinActivity.class), 1);
            break;
        case 2: {
            Intent intent = new Intent(this.activity, ParentalOffActivity.class);
            intent.putExtra("pl.fenlalia.gjd.IntentExtras.ID", this.activity.localizable.getId());
            // All screens opened here share request code 1, so their results arrive under the same
            // code.
            this.activity.startActivityForResult(intent, 1);
            break;
        }
        case 3: {
            Intent intent = new Intent(this.activity, ParentalControlTimeActivity.class);
            intent.putExtra("pl.fenlalia.gjd.IntentExtras.ID", this.activity.localizable.getId());
            this.activity.startActivityForResult(intent, 1);
            break;
        }
        case 4:
            this.activity.checkAccess(this.activity.getAccessLevelMap().getDashboardYoutubeAndWwwActivity(), new DashboardTask(this.activity, 3), null);
            break;
        case 5: {
            // Target is named by a class string rather than a class literal, so a renamed class is
            // not caught at compile time.
            Intent intent = new Intent().setClassName(this.activity, "pl.fenlalia.gjd.parentalControl.activity.ParentalControlWebLimitsActivity");
            intent.putExtra("pl.fenlalia.gjd.IntentExtras.ID", this.activity.localizable.getId());
            this.activity.startActivityForResult(intent, 1);
            break;
        }
        case 6:
            // false is passed through unchanged to openApplications.
            this.activity.openApplications(false);
            break;
        case 7:
            this.activity.openWelsaVel();
            break;
        default:
            this.activity.checkAccess(this.activity.getAccessLevelMap().getShowAllActivity(), new DashboardTask(this.activity, 4), null);
            break;
    }
    }

    public DashboardClickListener(ParentalControlDashboardActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }
}
