/*
 * Registers a push token with the server, tagged with the FIREBASE gateway name. No reply data is
 * read, and the shared EmptyResponse is returned.
 */
package pl.fenlalia.gjd.communication.frames.request;

import app.dialogs.FieldParser;
import app.dialogs.AppLogger;

import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.communication.frames.response.EmptyResponse;

public class RegisterFcmRequest extends AbstractRequest<EmptyResponse> {
    public final String token;

    public RegisterFcmRequest(String token) {
        AppLogger.logVerboseTag("FCM", "token=" + token);
        this.token = token;
    }

    @Override
    public final String getPayload() {
        // name() gives the constant's identifier, so the gateway travels as the text FIREBASE, and
        // renaming the constant changes the payload.
        String gateway = Gateway.FIREBASE.name();
        return buildMessage(token, gateway);
    }

    @Override
    public final String getCommandCode() {
        return "GJD_fcm";
    }

    @Override
    public final AbstractResponse parseResponse(FieldParser parser) {
        return EmptyResponse.EMPTY;
    }

    /**
     * Gateway names sent as text; only FIREBASE is used in this class.
     */
    public enum Gateway {
        APNS,
        FIREBASE
    }
}
