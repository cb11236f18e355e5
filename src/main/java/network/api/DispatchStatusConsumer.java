package network.api;

import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;

/**
 * What NetworkRequester.dispatchStatus hands a request's status to.
 */
public interface DispatchStatusConsumer {

    void dispatchSuccess(AbstractResponse response);

    void dispatchError(int errorCode, String[] messages);

    void dispatchRequestFailed();
}
