/*
 * Sends an app, identified by its id, to the server under a fixed command code with a "sending"
 * title. The reply is not parsed, and the shared empty response is returned.
 */
package pl.fenlalia.gjd.server.communication.frames.request;

import app.dialogs.FieldParser;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.communication.frames.request.AbstractRequest;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.communication.frames.response.EmptyResponse;

public class SendAppRequest extends AbstractRequest<EmptyResponse> {

    public final long appId;

    public SendAppRequest(long appId) {
        this.appId = appId;
    }

    @Override
    public final String getPayload() {
        // The payload is the app id followed by the constant 2.
        return this.buildMessage(appId, 2);
    }

    @Override
    public final String getCommandCode() {
        return "GJDBRR_sa";
    }

    @Override
    public final int getTitleResId() {
        return R.string.request_title_sending;
    }

    @Override
    public final AbstractResponse parseResponse(FieldParser fieldParser) {
        return EmptyResponse.EMPTY;
    }
}
