/*
 * Creates, updates or deletes a tracker alarm clock. The action type decides how many values go
 * into the payload. CREATE and UPDATE send twelve values, including seven weekday flags as 1 or 0.
 * DELETE sends the first five. Any other action sends an empty payload. The reply's first field is
 * read as a long and dropped.
 */
package pl.fenlalia.gjd.server.communication.frames.request;

import app.dialogs.FieldParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.communication.frames.request.AbstractRequest;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.enums.CrudActionType;
import pl.fenlalia.gjd.server.communication.frames.response.TrackerAlarmClockCrudResponse;

public class TrackerAlarmClockCrudRequestFrame extends AbstractRequest<TrackerAlarmClockCrudResponse> {
    /**
     * The constructor stores the absolute value, so a tracker id of -7 is kept as 7.
     */
    public final Long trackerId;
    public final long alarmClockId;
    public final CrudActionType actionType;
    public final AlarmStatus alarmStatus;
    public final Long alarmTimestamp;
    /**
     * Read only for CREATE and UPDATE. It must then hold at least seven entries, because indices 0
     * to 6 are accessed.
     */
    public final boolean[] weekdays;

    public TrackerAlarmClockCrudRequestFrame(Long trackerId, CrudActionType actionType, long alarmClockId, AlarmStatus alarmStatus, Long alarmTimestamp, boolean[] weekdays) {
        this.trackerId = Math.abs(trackerId);
        this.actionType = actionType;
        this.alarmClockId = alarmClockId;
        this.alarmStatus = alarmStatus;
        this.alarmTimestamp = alarmTimestamp;
        this.weekdays = weekdays;
    }

    public enum AlarmStatus {
        ACTIVE
    }

    @Override
    public final String getPayload() {
        // Any action other than CREATE, UPDATE or DELETE keeps this empty list, so buildMessage
        // gets no values.
        List<Object> params = Collections.emptyList();
        if (actionType == CrudActionType.CREATE || actionType == CrudActionType.UPDATE) {
            params = new ArrayList<>(12);
            params.add(trackerId);
            params.add(actionType.getValue());
            params.add(alarmClockId);
            params.add(alarmStatus);
            params.add(alarmTimestamp);
            // Sunday first, then Monday to Saturday
            boolean[] rc = weekdays;
            // Example: weekdays {true, false, false, false, false, false, true} yields 1, 1, 0, 0,
            // 0, 0, 0 after the five leading values.
            params.add(rc[6] ? 1 : 0);
            params.add(rc[0] ? 1 : 0);
            params.add(rc[1] ? 1 : 0);
            params.add(rc[2] ? 1 : 0);
            params.add(rc[3] ? 1 : 0);
            params.add(rc[4] ? 1 : 0);
            params.add(rc[5] ? 1 : 0);
        } else if (actionType == CrudActionType.DELETE) {
            // DELETE sends the same five leading values as CREATE and UPDATE but no weekday flags.
            params = new ArrayList<>(5);
            params.add(trackerId);
            params.add(actionType.getValue());
            params.add(alarmClockId);
            params.add(alarmStatus);
            params.add(alarmTimestamp);
        }
        return this.buildMessage(params.toArray());
    }

    @Override
    public final String getCommandCode() {
        return "GJDPT_acc";
    }

    @Override
    public final int getTitleResId() {
        return R.string.general_progress;
    }

    @Override
    public final AbstractResponse parseResponse(FieldParser fieldParser) {
        TrackerAlarmClockCrudResponse response = new TrackerAlarmClockCrudResponse();
        // The long is read but not stored, so the returned response carries no data from the
        // reply.
        fieldParser.nextLong();
        return response;
    }
}
