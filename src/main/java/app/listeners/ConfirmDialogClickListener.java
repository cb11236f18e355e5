/*
 * Confirmation-dialog listener whose variant picks both the action and the type that target is
 * cast to. Variants 0 and 1 cast target to MainMapActivity and, on the positive button, log a
 * button press and send a request for the stored id: variant 0 sends a SendAppRequest and variant
 * 1 a check-in ChildActionRequest. Any other variant casts target to TrackerDialogResponseHandler
 * and sends a TrackerSwitchOffRequest through that handler's activity. Every variant ignores
 * buttons other than positive.
 */
package app.listeners;

import android.content.DialogInterface;

import java.util.Set;

import app.core.AnalyticsTracker;
import pl.fenlalia.gjd.activity.MainMapActivity;
import pl.fenlalia.gjd.enums.ServerActionOnChildEnum;
import pl.fenlalia.gjd.server.communication.frames.request.ChildActionRequest;
import pl.fenlalia.gjd.server.communication.frames.request.SendAppRequest;
import pl.fenlalia.gjd.server.communication.frames.request.TrackerSwitchOffRequest;

public final class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
    public final int variant;
    public final long id;
    public final Object target;

    /**
     * The target passed here must match the type its variant expects; a mismatch throws
     * ClassCastException only when the button is clicked.
     */
    public ConfirmDialogClickListener(int i, Object obj, long j) {
        this.variant = i;
        this.target = obj;
        this.id = j;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.variant) {
            case 0:
                MainMapActivity mainMapActivity = (MainMapActivity) this.target;
                long j = this.id;
                Set set = MainMapActivity.synchronizedChildIds;
                mainMapActivity.getClass();
                if (i == DialogInterface.BUTTON_POSITIVE) {
                    AnalyticsTracker.logEvent(null, "MainMapActivity", "button_press", "send_app");
                    // No response handler is passed, so the server's reply is not acted on by this
                    // listener.
                    mainMapActivity.sendRequest(new SendAppRequest(j), null, true);
                    return;
                }
                return;
            case 1:
                MainMapActivity mainMapActivity2 = (MainMapActivity) this.target;
                long j2 = this.id;
                Set set2 = MainMapActivity.synchronizedChildIds;
                mainMapActivity2.getClass();
                if (i == DialogInterface.BUTTON_POSITIVE) {
                    AnalyticsTracker.logEvent(null, "MainMapActivity", "button_press", "request_check_in");
                    mainMapActivity2.sendRequest(new ChildActionRequest(ServerActionOnChildEnum.SEND_CHECK_IN_REQUEST, j2), null, true);
                    return;
                }
                return;
            default:
                TrackerDialogResponseHandler trackerDialogResponseHandler = (TrackerDialogResponseHandler) this.target;
                trackerDialogResponseHandler.getClass();
                if (i == DialogInterface.BUTTON_POSITIVE) {
                    Set set3 = MainMapActivity.synchronizedChildIds;
                    MainMapActivity mainMapActivity3 = trackerDialogResponseHandler.activity;
                    mainMapActivity3.getClass();
                    // Unlike the other two variants, this one passes false as the last argument.
                    // It handles the reply with a new TrackerDialogResponseHandler for the same
                    // activity and id.
                    mainMapActivity3.sendRequest(new TrackerSwitchOffRequest(this.id), new TrackerDialogResponseHandler(mainMapActivity3, this.id), false);
                    return;
                }
                return;
        }
    }
}
