/*
 * Sends this request's Gson JSON, which has no fields of its own, as an unescaped JsonPayload
 * under GJD_mp. The reply text is unescaped and parsed into MyPackagesResponse.
 */
package pl.fenlalia.gjd.communication.frames.request;

import app.dialogs.FieldParser;

import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.communication.frames.response.MyPackagesResponse;

public class MyPackagesRequest extends AbstractRequest<MyPackagesResponse> {

    @Override
    public final String getCommandCode() {
        return "GJD_mp";
    }

    @Override
    public final String getPayload() {
        return buildMessage(new JsonPayload((gson.getValue()).toJson(this)));
    }

    @Override
    public final AbstractResponse parseResponse(FieldParser parser) {
        return this.gson.getValue().fromJson(AbstractRequest.unescape(parser.nextText()), MyPackagesResponse.class);
    }
}
