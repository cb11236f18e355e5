package pl.fenlalia.gjd.server.communication.frames.request;

import app.dialogs.FieldParser;

import pl.fenlalia.gjd.communication.frames.request.AbstractRequest;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.communication.frames.response.EmptyResponse;

/**
 * Removes a child from the account (GJD_cd, the child's id); the answer carries nothing (ChildEditViewModel's removal).
 */
public class ChildDeleteRequest extends AbstractRequest<EmptyResponse> {
    public final long childId;

    public ChildDeleteRequest(long childId) {
        this.childId = childId;
    }

    @Override
    public final String getCommandCode() {
        return "GJD_cd";
    }

    @Override
    public final String getPayload() {
        return buildMessage(childId);
    }

    @Override
    public final AbstractResponse parseResponse(FieldParser parser) {
        return EmptyResponse.EMPTY;
    }
}
