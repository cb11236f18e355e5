/*
 * Completes a child action request: when the server reply arrives, it tells the child action
 * screen that the request has finished. The reply must be an EmptyResponse or the cast throws.
 */
package app.listeners;

import network.api.ResponseHandler;
import pl.fenlalia.gjd.activity.ChildActionActivity;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.communication.frames.response.EmptyResponse;

public final class ChildActionCallback extends ResponseHandler {

    public final ChildActionActivity activity;

    public ChildActionCallback(ChildActionActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onResponse(AbstractResponse abstractResponse) {
        EmptyResponse emptyResponse = (EmptyResponse) abstractResponse;
        this.activity.onRequestCompleted();
    }
}
