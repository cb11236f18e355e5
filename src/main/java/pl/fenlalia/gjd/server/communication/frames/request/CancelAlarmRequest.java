/*
 * Cancels an alarm on a tracker with command GJDBRR_erc, sending the alarm id and then the tracker
 * id; no reply data is read.
 */
package pl.fenlalia.gjd.server.communication.frames.request;

import app.dialogs.FieldParser;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.communication.frames.request.AbstractRequest;
import pl.fenlalia.gjd.communication.frames.response.EmptyResponse;

public class CancelAlarmRequest extends AbstractRequest<EmptyResponse> {
    public final long alarmId;
    public final long trackerId;

    public CancelAlarmRequest(long alarmId, long trackerId) {
        // Only the alarm id is made non-negative, e.g. -42 is sent as 42; the tracker id is kept
        // as given.
        this.alarmId = Math.abs(alarmId);
        this.trackerId = trackerId;
    }

    @Override
    public final String getCommandCode() {
        return "GJDBRR_erc";
    }

    @Override
    public final String getPayload() {
        return buildMessage(alarmId, trackerId);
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
