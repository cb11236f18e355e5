/*
 * Cancels a tracker alarm with command GJDPT_ac, but unlike the text-field requests it sends a
 * JSON body. Gson serializes the two fields under the keys tracker_id and alarm_id, and the result
 * is wrapped in a JsonPayload before going into the message.
 */
package pl.fenlalia.gjd.server.communication.frames.request;

import app.dialogs.FieldParser;

import com.google.gson.annotations.SerializedName;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.communication.frames.request.AbstractRequest;
import pl.fenlalia.gjd.communication.frames.request.JsonPayload;
import pl.fenlalia.gjd.communication.frames.response.EmptyResponse;

public class CancelTrackerAlarmRequest extends AbstractRequest<EmptyResponse> {
    /**
     * These annotations set the JSON key names Gson writes.
     */
    @SerializedName("tracker_id")
    private final long trackerId;

    @SerializedName("alarm_id")
    private final long alarmId;

    public CancelTrackerAlarmRequest(long trackerId, long alarmId) {
        // Here the tracker id is made non-negative and the alarm id is kept, e.g. (-7, 3) is sent
        // as tracker_id 7 and alarm_id 3.
        this.trackerId = Math.abs(trackerId);
        this.alarmId = alarmId;
    }

    @Override
    public final String getCommandCode() {
        return "GJDPT_ac";
    }

    @Override
    public final String getPayload() {
        // The gson instance is lazy and inherited from AbstractRequest.
        String gsonPayload = this.gson.getValue().toJson(this);
        return buildMessage(new JsonPayload(gsonPayload));
    }

    @Override
    public final EmptyResponse parseResponse(FieldParser parser) {
        return EmptyResponse.EMPTY;
    }

    @Override
    public final int getTitleResId() {
        return R.string.request_in_progress;
    }
}
