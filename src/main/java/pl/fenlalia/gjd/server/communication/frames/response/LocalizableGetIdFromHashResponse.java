/*
 * Carries the id resolved from a hash as a final primitive long, so it is never null.
 */
package pl.fenlalia.gjd.server.communication.frames.response;

import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;

public class LocalizableGetIdFromHashResponse extends AbstractResponse
{
	public final long localizableId;

	public LocalizableGetIdFromHashResponse(final long localizableId)
	{
		this.localizableId = localizableId;
	}
}
