/*
 * Asks the server to mark a localizable object as a favourite. The command code depends on whether
 * the object is a GpsTracker, and the payload is its absolute id. The reply is not read, and a
 * shared empty response is returned.
 */
package pl.fenlalia.gjd.server.communication.frames.request;

import app.dialogs.FieldParser;

import pl.fenlalia.gjd.R;
import pl.fenlalia.tracker.beans.GpsTracker;
import pl.fenlalia.tracker.beans.Localizable;
import pl.fenlalia.gjd.communication.frames.request.AbstractRequest;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.communication.frames.response.EmptyResponse;

public class LocalizableMarkFavouriteRequest extends AbstractRequest<EmptyResponse> {

    public final Localizable localizable;

    public LocalizableMarkFavouriteRequest(Localizable localizable) {
        this.localizable = localizable;
    }

    @Override
    public final String getPayload() {
        return this.buildMessage(Math.abs(localizable.getId()));
    }

    @Override
    public final String getCommandCode() {
        // GpsTracker objects use one command code, and every other Localizable uses the other.
        return localizable instanceof GpsTracker ? "GJDVIP_tf" : "GJDVIP_co";
    }

    @Override
    public final int getTitleResId() {
        return R.string.general_progress;
    }

    @Override
    public final AbstractResponse parseResponse(FieldParser fieldParser) {
        // Nothing in the reply is parsed, so the reply's fields are ignored.
        return EmptyResponse.EMPTY;
    }
}
