/*
 * Sends a single command carrying the tracker's absolute id, shows the switch-off title while it
 * runs, and returns the shared empty response without reading the reply.
 */
package pl.fenlalia.gjd.server.communication.frames.request;

import app.dialogs.FieldParser;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.communication.frames.request.AbstractRequest;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.communication.frames.response.EmptyResponse;

public class TrackerSwitchOffRequest extends AbstractRequest<EmptyResponse> {

    public final long trackerId;

    public TrackerSwitchOffRequest(long trackerId) {
        // The sign is removed at construction, so getPayload and any reader of the field see the
        // same positive value.
        this.trackerId = Math.abs(trackerId);
    }

    @Override
    public final String getPayload() {
        return buildMessage(trackerId);
    }

    @Override
    public final String getCommandCode() {
        return "GJDPT_off";
    }

    @Override
    public final int getTitleResId() {
        return R.string.request_title_switch_off;
    }

    @Override
    public final AbstractResponse parseResponse(FieldParser fieldParser) {
        return EmptyResponse.EMPTY;
    }
}
