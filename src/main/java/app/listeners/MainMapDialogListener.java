/*
 * Click handler for main map dialogs; the mode fixed at construction picks the action. Mode 0
 * sends a tracker find request, mode 1 sends a tracker switch-off request, and any other mode
 * opens the packages screen. In every mode only the positive button does anything, and both
 * requests target the activity's currently selected localizable.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import app.analytics.FeatureFlags;
import app.core.AnalyticsTracker;
import pl.fenlalia.gjd.activity.MainMapActivity;
import pl.fenlalia.gjd.packages.MyPackagesActivity;
import pl.fenlalia.gjd.server.communication.frames.request.TrackerFindRequest;
import pl.fenlalia.gjd.server.communication.frames.request.TrackerSwitchOffRequest;

public final class MainMapDialogListener implements DialogInterface.OnClickListener {

    public final int mode;
    public final MainMapActivity activity;

    public MainMapDialogListener(MainMapActivity mainMapActivity, int i) {
        this.mode = i;
        this.activity = mainMapActivity;
    }


    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int mode = this.mode;
        MainMapActivity activity = this.activity;
        switch(mode) {
            case 0:
                // Every other button closes the dialog without sending anything.
                if (i == DialogInterface.BUTTON_POSITIVE) {
                    // selectedLocalizable must be non-null here, or getId() throws before anything
                    // is sent; failures go to MainMapErrorHandler.
                    activity.sendRequest(new TrackerFindRequest(activity.selectedLocalizable.getId()), new MainMapErrorHandler(activity), true);
                    return;
                } else {
                    activity.getClass();
                    return;
                }
            case 1:
                if (i == DialogInterface.BUTTON_POSITIVE) {

                    long id = activity.selectedLocalizable.getId();
                    // The id is read once and given to both the request and the handler, so the
                    // response is matched to the tracker that was selected at click time.
                    activity.sendRequest(new TrackerSwitchOffRequest(id), new TrackerDialogResponseHandler(activity, id), false);
                    return;
                } else {
                    activity.getClass();
                    return;
                }
            default:
                // Negative and neutral buttons fall through with no action in this mode too.
                activity.getClass();
                if (i == DialogInterface.BUTTON_POSITIVE) {

                    AnalyticsTracker.logEvent(null, "MainMapActivity", "button_press", "see_packages");
                    // Request code 21 is what the activity's result handling must match when the
                    // packages screen returns.
                    activity.startActivityForResult(new Intent(activity, MyPackagesActivity.class), 21);
                    return;
                }
        }
    }
}
