package app.listeners;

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
    public final void handleResponse(AbstractResponse response) {

        // Throws ClassCastException for any response that is not an EmptyResponse.
        EmptyResponse emptyResponse = (EmptyResponse) response;
        GJDApplication.instance.getDataHolder().pendingRequest = false;
    }
}
