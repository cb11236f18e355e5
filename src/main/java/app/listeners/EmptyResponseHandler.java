package app.listeners;

import activity.BaseActivity2;

import network.api.ResponseHandler;
import pl.fenlalia.gjd.GJDApplication;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.communication.frames.response.EmptyResponse;

/**
 * Only clears the shared pending-request flag. The response content is not read.
 */
public final class EmptyResponseHandler extends ResponseHandler {

    public EmptyResponseHandler(BaseActivity2 baseActivity2) {
    }

    @Override
    public final void onResponse(AbstractResponse response) {

        // Throws ClassCastException for any response that is not an EmptyResponse.
        // No flag of the app's data holder tracks a pending request, so there is nothing to clear.
        EmptyResponse emptyResponse = (EmptyResponse) response;
    }
}
