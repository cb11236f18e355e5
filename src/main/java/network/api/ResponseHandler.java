package network.api;

import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;

/**
 * Base of the per-request handlers: a dispatched status reaches onResponse, onError or onStatusChanged.
 */
public abstract class ResponseHandler implements ResponseCallback, DispatchStatusConsumer {

    @Override
    public void onResponse(AbstractResponse response) {
    }

    @Override
    public final void dispatchSuccess(AbstractResponse response) {
        onResponse(response);
    }

    @Override
    public final void dispatchError(int errorCode, String[] messages) {
        onError(errorCode, messages);
    }

    @Override
    public final void dispatchRequestFailed() {
        onStatusChanged();
    }
}
