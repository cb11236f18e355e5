/*
 * Builds the one-time-password check command. The payload is the code followed by the session id,
 * sent under this class's command code. The reply is read as a single integer and wrapped in a
 * OneTimePasswordVerificationResponse.
 */
package pl.fenlalia.gjd.communication.frames.request;

import app.dialogs.FieldParser;

import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.communication.frames.response.OneTimePasswordVerificationResponse;

public class OneTimePasswordVerificationRequest extends AbstractRequest<OneTimePasswordVerificationResponse> {

    public final String otp;
    public final String sessionId;

    public OneTimePasswordVerificationRequest(String otp, String sessionId) {
        this.otp = otp;
        this.sessionId = sessionId;
    }

    @Override
    public final String getPayload() {
        return buildMessage(otp, sessionId);
    }

    @Override
    public final String getCommandCode() {
        return "GJD_vrfotp";
    }

    @Override
    public final AbstractResponse parseResponse(FieldParser parser) {
        // Only the first reply field is read, and any further fields are ignored.
        return new OneTimePasswordVerificationResponse(parser.nextInt());
    }
}
