/*
 * Sends one command for a tracker that carries only its absolute id, and returns the shared empty
 * response without reading any reply fields.
 */
package pl.fenlalia.gjd.server.communication.frames.request;

import app.dialogs.FieldParser;

import pl.fenlalia.gjd.communication.frames.request.AbstractRequest;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.communication.frames.response.EmptyResponse;

public class TrackerFindRequest extends AbstractRequest<EmptyResponse> {

    public final long trackerId;

    public TrackerFindRequest(long trackerId) {
        // The id is stored with its sign; Math.abs is applied only in getPayload.
        this.trackerId = trackerId;
    }

    @Override
    public final String getPayload() {
        return buildMessage(Math.abs(trackerId));
    }

    @Override
    public final String getCommandCode() {
        return "GJDPT_fw";
    }

    @Override
    public final AbstractResponse parseResponse(FieldParser fieldParser) {
        return EmptyResponse.EMPTY;
    }
}
