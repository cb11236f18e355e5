/*
 * Base for JSON requests that extend allowed time. Gson serialises the object itself as the
 * request body, and "type" is the only field declared here. memberId is transient, so it stays out
 * of the JSON and is used only by subclasses to build their paths.
 */
package pl.fenlalia.gjd.communication.frames.request;

import app.dialogs.FieldParser;

import com.google.gson.annotations.SerializedName;

import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.communication.frames.response.WithMessageResponse;
import pl.fenlalia.gjd.parentalControl.request.AbstractParentalControlRequest;

public abstract class AbstractExtendTimeRequest extends AbstractParentalControlRequest<WithMessageResponse> {

    @SerializedName("type")
    protected String requestType;
    public final transient long memberId;

    public AbstractExtendTimeRequest(String requestType, long memberId) {
        this.requestType = requestType;
        this.memberId = memberId;
    }

    @Override
    public final AbstractResponse parseResponse(FieldParser parser) {
        // Reads one text field of the reply and parses it as a WithMessageResponse.
        return (this.gson.getValue()).fromJson(parser.nextText(), WithMessageResponse.class);
    }

    @Override
    public final String getRequestTitle() {
        // The title is the JSON of this request, containing requestType and any non-transient
        // fields of subclasses.
        return (this.gson.getValue()).toJson(this);
    }
}
