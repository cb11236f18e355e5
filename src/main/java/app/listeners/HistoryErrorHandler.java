/*
 * Handles an empty reply by showing a long toast that says the history is pending, with the
 * activity's pendingTitle inserted into the history_pending string. Nothing in the reply is read.
 */
package app.listeners;

import android.widget.Toast;

import network.api.ResponseHandler;
import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.activity.HistoryActivity;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.communication.frames.response.EmptyResponse;

public final class HistoryErrorHandler extends ResponseHandler {

    public final HistoryActivity activity;

    public HistoryErrorHandler(HistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(AbstractResponse abstractResponse) {
        EmptyResponse r = (EmptyResponse) abstractResponse;
        displayErrorToast(r);
    }

    private void displayErrorToast(EmptyResponse response) {
        // pendingTitle is read when the toast is shown, so the activity must have set it before
        // the reply arrives.
        String errorMessage = this.activity.getString(R.string.history_pending, activity.pendingTitle);
        Toast.makeText(this.activity, errorMessage, Toast.LENGTH_LONG).show();
    }
}
