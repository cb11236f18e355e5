/*
 * Immutable holder of one JSON string, handed to buildMessage by ShareLocationsRequest.
 */
package pl.fenlalia.gjd.communication.frames.request;

public final class JsonPayload {
    public final String json;

    public JsonPayload(String json) {
        this.json = json;
    }
}
