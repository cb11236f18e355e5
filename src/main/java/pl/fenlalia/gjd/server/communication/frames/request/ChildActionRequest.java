/*
 * Asks the server to perform an action on a child with command GJD_ra, sending the child id and
 * the action's code; no reply data is read.
 */
package pl.fenlalia.gjd.server.communication.frames.request;

import app.dialogs.FieldParser;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.communication.frames.request.AbstractRequest;
import pl.fenlalia.gjd.communication.frames.response.EmptyResponse;
import pl.fenlalia.gjd.enums.ServerActionOnChildEnum;

public class ChildActionRequest extends AbstractRequest<EmptyResponse> {
    /**
     * Must be non-null, because getPayload calls getCode on it.
     */
    public final ServerActionOnChildEnum action;
    public final long childId;

    public ChildActionRequest(ServerActionOnChildEnum action, long childId) {
        this.action = action;
        this.childId = childId;
    }

    @Override
    public final String getCommandCode() {
        return "GJD_ra";
    }

    @Override
    public final String getPayload() {
        // The child id goes first and the action code second, the reverse of the constructor's
        // argument order.
        return buildMessage(childId, action.getCode());
    }

    @Override
    public final EmptyResponse parseResponse(FieldParser parser) {
        return EmptyResponse.EMPTY;
    }

    @Override
    public final int getTitleResId() {
        return R.string.child_action_progress_dialog_message;
    }
}
