/*
 * Performs one create, read, update or delete action on a tracker's health card. The request is
 * sent as its own Gson JSON, using the serialised names action, tracker_id and health_card,
 * wrapped in a JsonPayload so it is written without escaping. The reply is one escaped JSON text
 * parsed into HealthCardResponse.
 */
package pl.fenlalia.gjd.communication.frames.request;

import app.dialogs.FieldParser;

import com.google.gson.annotations.SerializedName;

import pl.fenlalia.gjd.R;
import pl.fenlalia.tracker.beans.HealthCardData;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.communication.frames.response.HealthCardResponse;
import pl.fenlalia.gjd.enums.CrudActionType;

public class HealthCardRequest extends AbstractRequest<HealthCardResponse> {

    @SerializedName("action")
    private CrudActionType action;
    @SerializedName("tracker_id")
    private long trackerId;
    @SerializedName("health_card")
    private HealthCardData healthCard;

    /**
     * Used for actions that need only an id; healthCard stays null.
     */
    public HealthCardRequest(CrudActionType actionType, long trackerId) {
        action = actionType;
        // The id is always sent as a magnitude, so -42 becomes 42.
        this.trackerId = Math.abs(trackerId);
    }

    /**
     * The update form, carrying the card data to store.
     */
    public HealthCardRequest(long trackerId, HealthCardData healthCard) {
        this.action = CrudActionType.UPDATE;
        this.trackerId = Math.abs(trackerId);
        this.healthCard = healthCard;
    }

    @Override
    public final String getCommandCode() {
        return "GJDPT_hccrud";
    }

    @Override
    public final String getPayload() {
        return buildMessage(new JsonPayload((gson.getValue()).toJson(this)));
    }

    @Override
    public final int getTitleResId() {
        return R.string.progress_dialog_communicationtitle_set;
    }

    @Override
    public final AbstractResponse parseResponse(FieldParser parser) {
        // Entities in the reply are reverted before parsing, the reverse of the frame escaping.
        return this.gson.getValue().fromJson(AbstractRequest.unescape(parser.nextText()),
                HealthCardResponse.class);
    }
}
