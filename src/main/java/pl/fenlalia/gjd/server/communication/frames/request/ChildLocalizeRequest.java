/*
 * Requests a location for a child with command GJD_l2, sending only the child id; no reply data is
 * read.
 */
package pl.fenlalia.gjd.server.communication.frames.request;

import app.dialogs.FieldParser;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.communication.frames.request.AbstractRequest;
import pl.fenlalia.gjd.communication.frames.response.EmptyResponse;

public class ChildLocalizeRequest extends AbstractRequest<EmptyResponse> {
    public final long childId;

    public ChildLocalizeRequest(long childId) {
        this.childId = childId;
    }

    @Override
    public final String getCommandCode() {
        return "GJD_l2";
    }

    @Override
    public final String getPayload() {
        // The payload is the child id alone.
        return buildMessage(childId);
    }

    @Override
    public final EmptyResponse parseResponse(FieldParser parser) {
        return EmptyResponse.EMPTY;
    }

    @Override
    public final int getTitleResId() {
        // Text shown while the location request is in progress.
        return R.string.child_localize_progress_dialog_message;
    }
}
