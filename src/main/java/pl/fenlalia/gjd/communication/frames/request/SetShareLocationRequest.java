/*
 * Turns location sharing on or off for one location id by sending the id and a flag. No reply data
 * is read, and the dialog title uses the shared sending string.
 */
package pl.fenlalia.gjd.communication.frames.request;

import app.dialogs.FieldParser;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.communication.frames.response.EmptyResponse;

public class SetShareLocationRequest extends AbstractRequest<EmptyResponse> {
    public final long locationId;
    public final boolean enabled;

    public SetShareLocationRequest(long locationId, boolean enabled) {
        this.locationId = locationId;
        this.enabled = enabled;
    }

    @Override
    public final String getPayload() {
        // The long id and the boolean flag go to buildMessage unconverted, with the id first.
        return buildMessage(locationId, enabled);
    }

    @Override
    public final String getCommandCode() {
        return "GJD_scsl";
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
