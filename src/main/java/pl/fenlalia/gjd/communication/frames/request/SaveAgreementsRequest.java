/*
 * Sends a map from agreement ids to accepted flags. No reply data is read, and the shared
 * EmptyResponse is returned.
 */
package pl.fenlalia.gjd.communication.frames.request;

import app.dialogs.FieldParser;

import java.util.Map;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.communication.frames.response.EmptyResponse;

public class SaveAgreementsRequest extends AbstractRequest<EmptyResponse> {
    public final Map agreements;

    public SaveAgreementsRequest(Map<Long, Boolean> agreements) {
        this.agreements = agreements;
    }

    @Override
    public final String getPayload() {
        // The whole map is passed to buildMessage as a single argument, so its serialized form is
        // decided there.
        return buildMessage(agreements);
    }

    @Override
    public final String getCommandCode() {
        return "GJD_sa";
    }

    @Override
    public final int getTitleResId() {
        // resource id
        return R.string.request_title_agreements;
    }

    @Override
    public final AbstractResponse parseResponse(FieldParser parser) {
        // Nothing is read from the parser.
        return EmptyResponse.EMPTY;
    }
}
