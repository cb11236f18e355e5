/*
 * Shared singleton for responses that carry no data; the private constructor blocks other
 * instances.
 */
package pl.fenlalia.gjd.communication.frames.response;

public class EmptyResponse extends AbstractResponse {

    public static final EmptyResponse EMPTY = new EmptyResponse();

    private EmptyResponse() {
        // EMPTY Object
    }
}
