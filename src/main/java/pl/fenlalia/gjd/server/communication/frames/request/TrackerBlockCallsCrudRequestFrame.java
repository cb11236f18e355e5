/*
 * Builds a request that applies one CrudActionType action to a single block-call entry of a
 * tracker, then reads the server's reply. The constructor stores every value, getPayload passes
 * them to buildMessage in a fixed order, and parseResponse consumes the one returned id field
 * before handing back an empty TrackerBlockCallsCrudResponse.
 */
package pl.fenlalia.gjd.server.communication.frames.request;

import app.dialogs.FieldParser;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.communication.frames.request.AbstractRequest;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.enums.CrudActionType;
import pl.fenlalia.gjd.server.communication.frames.response.TrackerBlockCallsCrudResponse;

public class TrackerBlockCallsCrudRequestFrame extends AbstractRequest<TrackerBlockCallsCrudResponse> {

    public final long trackerId;
    public final CrudActionType actionType;
    public final long blockCallId;
    public final Status status;
    public final String phoneNumber;
    public final String description;

    public TrackerBlockCallsCrudRequestFrame(long trackerId, CrudActionType crudActionType, long blockCallId, Status status, String phoneNumber, String description) {
        // The sign is dropped when the object is built, so -7 and 7 both end up as 7, and the
        // payload uses this field directly.
        this.trackerId = Math.abs(trackerId);
        this.actionType = crudActionType;
        this.blockCallId = blockCallId;
        this.status = status;
        this.phoneNumber = phoneNumber;
        this.description = description;
    }

    @Override
    public final String getPayload() {
        // The argument order is the wire order: tracker id, the action's numeric value, entry id,
        // status, number, then description. Status is passed as the enum itself, so its text form
        // depends on how buildMessage renders objects.
        return buildMessage(trackerId, actionType.getValue(), blockCallId, status, phoneNumber, description);
    }

    @Override
    public final String getCommandCode() {
        return "GJDPT_spc";
    }

    @Override
    public final int getTitleResId() {
        return R.string.request_title_saving;
    }

    @Override
    public final AbstractResponse parseResponse(FieldParser fieldParser) {
        TrackerBlockCallsCrudResponse result = new TrackerBlockCallsCrudResponse();

        // block call id, not used
        fieldParser.nextLong();

        return result;
    }

    public enum Status {
        ACTIVE,
        INACTIVE;
    }
}
