/*
 * Sends the auto-localization settings (mode, time zone and locale) with command GJDVIP_scli; the
 * reply carries nothing that is read.
 */
package pl.fenlalia.gjd.server.communication.frames.request;

import app.dialogs.FieldParser;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.communication.frames.request.AbstractRequest;
import pl.fenlalia.gjd.communication.frames.response.EmptyResponse;

public class AutoLocalizationSettingsSetRequest extends AbstractRequest<EmptyResponse> {
    public final int mode;
    public final String timeZone;
    public final String locale;

    public AutoLocalizationSettingsSetRequest(int mode, String timeZone, String locale) {
        this.mode = mode;
        this.timeZone = timeZone;
        this.locale = locale;
    }

    @Override
    public final String getCommandCode() {
        return "GJDVIP_scli";
    }

    @Override
    public final String getPayload() {
        // The values go into the message in this order: mode, time zone, locale.
        return buildMessage(
                mode,
                timeZone,
                locale
        );
    }

    @Override
    public final EmptyResponse parseResponse(FieldParser parser) {
        // The reply is not parsed; the shared EMPTY instance is returned.
        return EmptyResponse.EMPTY;
    }

    @Override
    public final int getTitleResId() {
        // Text shown while the request is in progress.
        return R.string.request_in_progress;
    }
}
