/*
 * Sends a feedback message, optionally with an e-mail address and a flag for including contact
 * details. No reply data is read.
 */
package pl.fenlalia.gjd.communication.frames.request;

import app.dialogs.FieldParser;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.communication.frames.response.EmptyResponse;

public class SendFeedbackRequest extends AbstractRequest<EmptyResponse> {

    public final boolean includeContact;
    /**
     * Not final, because the message-only constructor never assigns it; there it stays null unless
     * it is set later.
     */
    public String email;
    public final String message;

    /**
     * The two-argument form always sends includeContact as false.
     */
    public SendFeedbackRequest(String email, String message) {
        includeContact = false;
        this.email = email;
        this.message = message;
    }

    public SendFeedbackRequest(boolean includeContact, String email, String message) {
        this.includeContact = includeContact;
        this.email = email;
        this.message = message;
    }

    public SendFeedbackRequest(String message) {
        this.includeContact = false;
        this.message = message;
    }

    @Override
    public final String getPayload() {
        // Payload order is message, flag, email, which differs from the constructors' order of
        // email before message.
        return buildMessage(message, includeContact, email);
    }

    @Override
    public final String getCommandCode() {
        return "GJD_sf";
    }

    @Override
    public final int getTitleResId() {
        // resource id
        return R.string.request_title_sending;
    }

    @Override
    public final AbstractResponse parseResponse(FieldParser parser) {
        return EmptyResponse.EMPTY;
    }
}
