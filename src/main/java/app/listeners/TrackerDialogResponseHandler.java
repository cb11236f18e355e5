/*
 * Reports the outcome of a turn-off action on one tracker from the map screen. A reply shows the
 * turn-off success dialog. A failure or a server error shows the turn-off failed dialog, whose
 * listener is built with kind 2, this handler and the tracker id.
 */
package app.listeners;

import app.core.AppDialogs;
import pl.fenlalia.gjd.activity.MainMapActivity;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.communication.frames.response.EmptyResponse;
import pl.fenlalia.gjd.utils.DialogHelper$TrackerActionDialogs;
import network.api.ResponseHandler;

public final class TrackerDialogResponseHandler extends ResponseHandler {

    public final MainMapActivity activity;
    /**
     * Id of the tracker the action concerns. It is handed to the failed dialog's listener.
     */
    public final long trackerId;

    public TrackerDialogResponseHandler(MainMapActivity activity, long trackerId) {
        this.activity = activity;
        this.trackerId = trackerId;
    }


    public final boolean onFailure() {
        AppDialogs.INSTANCE.showTrackerActionFailedDialog(DialogHelper$TrackerActionDialogs.TURN_OFF, activity, new ConfirmDialogClickListener(2, this, trackerId));
        return true;
    }

    @Override
    public final boolean onError(int errorCode, String[] errorMessages) {
        // errorCode and errorMessages are not used, so every error shows the same dialog as
        // onFailure.
        AppDialogs.INSTANCE.showTrackerActionFailedDialog(DialogHelper$TrackerActionDialogs.TURN_OFF, activity, new ConfirmDialogClickListener(2, this, trackerId));
        return true;
    }

    @Override
    public final void onResponse(AbstractResponse abstractResponse) {
        EmptyResponse r = (EmptyResponse) abstractResponse;
        AppDialogs.INSTANCE.showTrackerActionSuccessDialog(DialogHelper$TrackerActionDialogs.TURN_OFF, activity);
    }
}
