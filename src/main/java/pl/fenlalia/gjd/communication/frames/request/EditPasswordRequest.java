/*
 * Sends the old and new password as two escaped text fields under GJD_ep. Any reply content is
 * ignored and the shared EMPTY response is returned.
 */
package pl.fenlalia.gjd.communication.frames.request;

import app.dialogs.FieldParser;

import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.communication.frames.response.EmptyResponse;

public class EditPasswordRequest extends AbstractRequest<EmptyResponse> {

    public final String oldPassword;
    public final String newPassword;

    public EditPasswordRequest(String oldPassword, String newPassword) {
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }

    @Override
    public final String getCommandCode() {
        return "GJD_ep";
    }

    @Override
    public final String getPayload() {
        // The old password must come first; the order of the arguments is the order of the fields
        // on the wire.
        return buildMessage(this.oldPassword, this.newPassword);
    }

    @Override
    public final AbstractResponse parseResponse(FieldParser parser) {
        return EmptyResponse.EMPTY;
    }
}
