/*
 * Fetches shared locations. The request serializes itself to JSON with the shared Gson as its
 * payload. The reply's text field is unescaped and parsed as JSON into a ShareLocationsResponse.
 */
package pl.fenlalia.gjd.communication.frames.request;

import app.dialogs.FieldParser;

import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.communication.frames.response.ShareLocationsResponse;

public class ShareLocationsRequest extends AbstractRequest<ShareLocationsResponse> {
    @Override
    public final String getPayload() {
        return buildMessage(new JsonPayload(gson.getValue().toJson(this)));
    }

    @Override
    public final String getCommandCode() {
        return "GJD_gcsl";
    }

    @Override
    public final AbstractResponse parseResponse(FieldParser parser) {
        return gson.getValue().fromJson(unescape(parser.nextText()), ShareLocationsResponse.class);
    }
}
