/*
 * Sends a configuration string to a tracker, made of the absolute id taken at construction and the
 * text as given, under the sending title. The reply is not read, and the shared empty response is
 * returned.
 */
package pl.fenlalia.gjd.server.communication.frames.request;

import app.dialogs.FieldParser;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.communication.frames.request.AbstractRequest;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.communication.frames.response.EmptyResponse;

public class TrackerRestartConfigurationRequest extends AbstractRequest<EmptyResponse> {

    public final long trackerId;
    public final String configuration;

    public TrackerRestartConfigurationRequest(long trackerId, String configuration) {
        // The id is made positive here, so the public field already holds the value that gets
        // sent.
        this.trackerId = Math.abs(trackerId);
        this.configuration = configuration;
    }

    @Override
    public final String getPayload() {
        // The id comes first and the configuration text second, in that fixed order.
        return buildMessage(trackerId, configuration);
    }

    @Override
    public final String getCommandCode() {
        return "GJDPT_rt";
    }

    @Override
    public final int getTitleResId() {
        return R.string.request_title_sending;
    }

    @Override
    public final AbstractResponse parseResponse(FieldParser fieldParser) {
        return EmptyResponse.EMPTY;
    }
}
