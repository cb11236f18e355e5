/*
 * Requests subscription upsell content, sending the device context as a single field. The reply is
 * one escaped JSON string, which is parsed into UpsellContent.
 */
package pl.fenlalia.gjd.communication.frames.request;

import app.dialogs.FieldParser;

import androidx.annotation.Nullable;

import pl.fenlalia.tracker.beans.DeviceContext;
import pl.fenlalia.tracker.beans.UpsellContent;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.communication.frames.response.GetSubscriptionsResponse;

public class GetSubscriptionsRequest extends AbstractRequest<GetSubscriptionsResponse> {

    public final DeviceContext deviceContext;

    public GetSubscriptionsRequest(@Nullable DeviceContext deviceContext) {
        this.deviceContext = deviceContext;
    }

    @Override
    public final String getCommandCode() {
        return "GJD_su";
    }

    @Override
    public final String getPayload() {
        // When deviceContext is null the field is empty; otherwise appendValue writes its
        // String.valueOf text, escaped.
        return buildMessage(this.deviceContext);
    }

    @Override
    public final AbstractResponse parseResponse(FieldParser parser) {
        // Entities must be reverted before Gson sees the text, or commas and other escaped
        // characters would stay as entity text.
        String json = AbstractRequest.unescape(parser.nextString());
        UpsellContent content = this.gson.getValue().fromJson(json, UpsellContent.class);
        return new GetSubscriptionsResponse(content);
    }
}
