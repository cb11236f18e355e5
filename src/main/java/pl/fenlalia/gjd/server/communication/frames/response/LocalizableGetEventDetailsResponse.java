/*
 * Wraps event details for a localizable object; the constructor stores the reference as given, so
 * a null argument leaves details null.
 */
package pl.fenlalia.gjd.server.communication.frames.response;

import pl.fenlalia.tracker.beans.NotificationRegistryItemDetails;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;

public class LocalizableGetEventDetailsResponse extends AbstractResponse
{
	public final NotificationRegistryItemDetails details;

	public LocalizableGetEventDetailsResponse(final NotificationRegistryItemDetails d)
	{
		details = d;
	}
}
