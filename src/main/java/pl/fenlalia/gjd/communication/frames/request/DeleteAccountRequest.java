/*
 * Sends GJD_da with no fields, so the frame is the code followed directly by the CRC trailer with
 * no comma. Any reply content is ignored.
 */
package pl.fenlalia.gjd.communication.frames.request;

import app.dialogs.FieldParser;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.communication.frames.response.EmptyResponse;

public class DeleteAccountRequest extends AbstractRequest<EmptyResponse> {

    @Override
    public final String getCommandCode() {
        return "GJD_da";
    }

    @Override
    public final String getPayload() {
        return buildMessage(new Object[0]);
    }

    @Override
    public final int getTitleResId() {
        return R.string.request_title_deleting;
    }

    @Override
    public final AbstractResponse parseResponse(FieldParser parser) {
        // The shared EMPTY instance is returned without reading any reply field.
        return EmptyResponse.EMPTY;
    }
}
