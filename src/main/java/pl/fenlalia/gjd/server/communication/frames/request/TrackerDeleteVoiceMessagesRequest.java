/*
 * Asks the server to delete selected voice messages of a tracker. It sends the absolute tracker id
 * followed by the list of message ids and reads nothing back.
 */
package pl.fenlalia.gjd.server.communication.frames.request;

import app.dialogs.FieldParser;

import java.util.List;

import pl.fenlalia.gjd.communication.frames.request.AbstractRequest;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.communication.frames.response.EmptyResponse;

public class TrackerDeleteVoiceMessagesRequest extends AbstractRequest<EmptyResponse> {

    public final long trackerId;
    public final List<Long> messageIds;

    public TrackerDeleteVoiceMessagesRequest(long trackerId, List<Long> messageIds) {
        this.trackerId = trackerId;
        this.messageIds = messageIds;
    }

    @Override
    public final String getPayload() {
        // The id list is passed to buildMessage as a single argument, so its text form depends on
        // how buildMessage renders a List.
        return buildMessage(Math.abs(trackerId), messageIds);
    }

    @Override
    public final String getCommandCode() {
        return "GJDPT_dsvm";
    }

    @Override
    public final AbstractResponse parseResponse(FieldParser fieldParser) {
        // The shared EmptyResponse.EMPTY instance is returned without reading the parser.
        return EmptyResponse.EMPTY;
    }
}
