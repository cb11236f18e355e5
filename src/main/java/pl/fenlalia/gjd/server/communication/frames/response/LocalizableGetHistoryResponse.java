/*
 * Holds location history points; the constructor takes a typed list but keeps the caller's own
 * list, not a copy, in a raw List field.
 */
package pl.fenlalia.gjd.server.communication.frames.response;

import java.util.List;

import pl.fenlalia.tracker.beans.LocationPoint2;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;

public class LocalizableGetHistoryResponse extends AbstractResponse
{
	public final List historyItems;

	public LocalizableGetHistoryResponse(final List<LocationPoint2> historyItems)
	{
		this.historyItems = historyItems;
	}
}
