/*
 * Resets a password with a one-time code. The user id, the code and the new password are sent as
 * three escaped text fields in that order under GJD_rpotp. Any reply content is ignored.
 */
package pl.fenlalia.gjd.communication.frames.request;

import app.dialogs.FieldParser;

import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.communication.frames.response.EmptyResponse;

public class OneTimePasswordResetRequest extends AbstractRequest<EmptyResponse> {

    public final String userId;
    public final String code;
    public final String newPassword;

    public OneTimePasswordResetRequest(String userId, String code, String newPassword) {
        this.userId = userId;
        this.code = code;
        this.newPassword = newPassword;
    }

    @Override
    public final String getCommandCode() {
        return "GJD_rpotp";
    }

    @Override
    public final String getPayload() {
        // A comma, '!' or '*' in the new password is sent as an entity, so it cannot split the
        // frame.
        return buildMessage(this.userId, this.code, this.newPassword);
    }

    @Override
    public final AbstractResponse parseResponse(FieldParser parser) {
        return EmptyResponse.EMPTY;
    }
}
