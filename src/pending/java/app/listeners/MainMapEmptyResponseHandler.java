package app.listeners;

import android.widget.Toast;

import network.api.ResponseHandler;
import pl.fenlalia.gjd.activity.MainMapActivity;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.communication.frames.response.EmptyResponse;

/**
 * Handles responses with an empty payload for the main map screen.
 *
 * Shows a confirmation toast when the response arrives.
 *
 */
public final class MainMapEmptyResponseHandler extends ResponseHandler {

    public final MainMapActivity activity;

    /**
     * Creates a new handler for empty responses.
     *
     * @param activity the activity hosting the operation
     */
    public MainMapEmptyResponseHandler(MainMapActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Handles the empty response from the server.
     *
     * @param response the empty response object
     */
    @Override
    public final void onResponse(AbstractResponse response) {
        EmptyResponse emptyResponse = (EmptyResponse) response;
        // The response content is not checked. Reaching onResponse alone shows the short toast.
        Toast.makeText(activity, 2132017918, Toast.LENGTH_SHORT).show();
    }

}
