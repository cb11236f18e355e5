/*
 * Fetches the auto-localization settings with command GJDVIP_gcls and an empty payload, then
 * parses the reply into an AutoLocalizationSettings wrapped in the response type.
 */
package pl.fenlalia.gjd.server.communication.frames.request;

import app.dialogs.FieldParser;

import pl.fenlalia.tracker.beans.AutoLocalizationSettings;
import pl.fenlalia.gjd.communication.frames.request.AbstractRequest;
import pl.fenlalia.gjd.server.communication.frames.response.AutoLocalizationSettingsGetResponse;

public class AutolocalizationSettingsGetRequest extends AbstractRequest<AutoLocalizationSettingsGetResponse> {
    @Override
    public final String getCommandCode() {
        return "GJDVIP_gcls";
    }

    @Override
    public final String getPayload() {
        return buildMessage();
    }

    @Override
    public final AutoLocalizationSettingsGetResponse parseResponse(FieldParser parser) {
        // The fields are read in a fixed sequence: four ints (current, minimal and maximal
        // interval, then the step) followed by two texts (from and to). Reordering these reads
        // would assign each value to the wrong field.
        AutoLocalizationSettings autoLocalizationSettings = new AutoLocalizationSettings();
        autoLocalizationSettings.currentInterval = parser.nextInt();
        autoLocalizationSettings.minimalInterval = parser.nextInt();
        autoLocalizationSettings.maximalInterval = parser.nextInt();
        autoLocalizationSettings.intervalStep = parser.nextInt();
        autoLocalizationSettings.fromDate = parser.nextText();
        autoLocalizationSettings.toDate = parser.nextText();

        return new AutoLocalizationSettingsGetResponse(autoLocalizationSettings);
    }
}
