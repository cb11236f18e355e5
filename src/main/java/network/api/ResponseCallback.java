package network.api;

import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;

/**
 * Receives the outcome of one GJD frame request: the parsed reply, an error reply, or a failed request.
 */
public interface ResponseCallback {

    void onResponse(AbstractResponse response);

    /**
     * An error reply (code and message fields of the frame). True means it was handled here.
     */
    default boolean onError(int errorCode, String[] messages) {
        return false;
    }

    /**
     * The request failed (no reply, I/O error or empty body). True means it was handled here.
     */
    default boolean onStatusChanged() {
        return false;
    }
}
