/*
 * Verifies a PIN code within a session by sending the code and then the session id. The single
 * integer reply is stored as pinResult in a VerifyPinResponse.
 */
package pl.fenlalia.gjd.communication.frames.request;

import app.dialogs.FieldParser;

import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.communication.frames.response.VerifyPinResponse;

public class VerifyPinRequest extends AbstractRequest<VerifyPinResponse> {

    public final String pinCode;
    public final String sessionId;

    public VerifyPinRequest(String pinCode, String sessionId) {
        this.pinCode = pinCode;
        this.sessionId = sessionId;
    }

    @Override
    public final String getPayload() {
        return buildMessage(pinCode, sessionId);
    }

    @Override
    public final String getCommandCode() {
        return "GJD_vp3";
    }

    @Override
    public final AbstractResponse parseResponse(FieldParser parser) {
        VerifyPinResponse response = new VerifyPinResponse();
        // pinResult takes the value from nextInt exactly as returned, and only this one field is
        // read.
        response.pinResult = parser.nextInt();
        return response;
    }
}
