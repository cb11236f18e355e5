/*
 * Deletes a child with command GJD_cd, sending only the child id and reading no reply data.
 */
package pl.fenlalia.gjd.server.communication.frames.request;

import app.dialogs.FieldParser;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.communication.frames.request.AbstractRequest;
import pl.fenlalia.gjd.communication.frames.response.EmptyResponse;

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
        // The payload is the child id alone.
        return this.buildMessage(childId);
    }

    @Override
    public final EmptyResponse parseResponse(FieldParser fieldParser) {
        return EmptyResponse.EMPTY;
    }

    @Override
    public final int getTitleResId() {
        // Text shown while the delete is in progress.
        return R.string.child_delete_progress_dialog_message;
    }
}
