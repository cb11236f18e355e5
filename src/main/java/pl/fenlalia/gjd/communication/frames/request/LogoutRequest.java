/*
 * Sends an empty GJD_lo frame and ignores any reply content.
 */
package pl.fenlalia.gjd.communication.frames.request;

import app.dialogs.FieldParser;

import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.communication.frames.response.EmptyResponse;

public class LogoutRequest extends AbstractRequest<EmptyResponse> {

    @Override
    public final String getCommandCode() {
        return "GJD_lo";
    }

    @Override
    public final String getPayload() {
        return buildMessage(new Object[0]);
    }

    @Override
    public final AbstractResponse parseResponse(FieldParser parser) {
        return EmptyResponse.EMPTY;
    }
}
