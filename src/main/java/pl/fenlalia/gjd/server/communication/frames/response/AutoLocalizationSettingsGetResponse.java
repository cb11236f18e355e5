/*
 * Carries the auto-localization settings returned by the server; the constructor stores the given
 * object in a final public field.
 */
package pl.fenlalia.gjd.server.communication.frames.response;

import pl.fenlalia.tracker.beans.AutoLocalizationSettings;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;

public class AutoLocalizationSettingsGetResponse extends AbstractResponse
{
	public final AutoLocalizationSettings settings;

	public AutoLocalizationSettingsGetResponse(final AutoLocalizationSettings s)
	{
		settings = s;
	}
}
