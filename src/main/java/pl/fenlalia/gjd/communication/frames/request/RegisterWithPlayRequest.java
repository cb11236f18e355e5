/*
 * Registers a user with a Play token. It reads back a status code, an error message and a code
 * into a RegisterWithPlayResponse.
 */
package pl.fenlalia.gjd.communication.frames.request;

import app.dialogs.FieldParser;

import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.communication.frames.response.RegisterWithPlayResponse;

public class RegisterWithPlayRequest extends AbstractRequest<RegisterWithPlayResponse> {

    public final String userId;
    public final String playToken;

    public RegisterWithPlayRequest(String userId, String playToken) {
        this.userId = userId;
        this.playToken = playToken;
    }

    @Override
    public final String getPayload() {
        // Fixed values fill the two middle slots, so the payload is always userId, 0, null,
        // playToken.
        Integer deviceType = 0;
        String email = null;
        return buildMessage(userId, deviceType, email, playToken);
    }

    @Override
    public final String getCommandCode() {
        return "GJD_r3";
    }

    @Override
    public final AbstractResponse parseResponse(FieldParser parser) {
        RegisterWithPlayResponse response = new RegisterWithPlayResponse();
        // The status integer is mapped through getByCode, and the three fields are read in reply
        // order.
        response.status = RegisterWithPlayResponse.PlayRegistrationStatus.getByCode(parser.nextInt());
        response.errorMessage = parser.nextText();
        response.playCode = parser.nextText();
        return response;
    }
}
