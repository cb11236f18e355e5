/*
 * Retry path for the child action request. A server reply, cast to EmptyResponse, is handled
 * exactly like in ChildActionCallback, by telling the child action screen the request has
 * finished.
 */
package app.listeners;

import network.api.ResponseHandler;
import pl.fenlalia.gjd.activity.ChildActionActivity;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.communication.frames.response.EmptyResponse;

public final class ChildActionRetryCallback extends ResponseHandler {

    public final ChildActionActivity activity;

    public ChildActionRetryCallback(ChildActionActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onResponse(AbstractResponse abstractResponse) {
        EmptyResponse emptyResponse = (EmptyResponse) abstractResponse;
        this.activity.onRequestCompleted();
    }
}
