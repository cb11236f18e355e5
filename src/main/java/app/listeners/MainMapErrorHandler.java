/*
 * Handles an empty reply on the map screen by showing a generic communication error in a long
 * toast. Nothing in the reply is read.
 */
package app.listeners;

import android.content.Context;
import android.widget.Toast;

import network.api.ResponseHandler;
import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.activity.MainMapActivity;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.communication.frames.response.EmptyResponse;

public final class MainMapErrorHandler extends ResponseHandler {

    public final MainMapActivity activity;

    public MainMapErrorHandler(MainMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(AbstractResponse abstractResponse) {
        EmptyResponse r = (EmptyResponse) abstractResponse;
        displayErrorToastInPlace(r);
    }

    private void displayErrorToastInPlace(EmptyResponse response) {
        // The activity serves as the Context for both the string lookup and the toast.
        Context context = activity;
        String errorMessage = context.getString(R.string.tx_communication_generic_error);
        Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show();
    }
}
