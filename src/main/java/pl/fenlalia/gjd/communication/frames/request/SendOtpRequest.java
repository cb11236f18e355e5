/*
 * Asks the server to send a one-time password to a phone number. The single text field of the
 * reply is wrapped in a SendOtpResponse.
 */
package pl.fenlalia.gjd.communication.frames.request;

import app.dialogs.FieldParser;

import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.communication.frames.response.SendOtpResponse;

public class SendOtpRequest extends AbstractRequest<SendOtpResponse> {
    public final String phoneNumber;

    public SendOtpRequest(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final String getPayload() {
        return buildMessage(phoneNumber);
    }

    @Override
    public final String getCommandCode() {
        return "GJD_wks";
    }

    @Override
    public final AbstractResponse parseResponse(FieldParser parser) {
        // Only one field is read, and anything after it is ignored.
        return new SendOtpResponse(parser.nextText());
    }
}
