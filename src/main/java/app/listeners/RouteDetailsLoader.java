/*
 * Requests the details of a child's current route. With no points loaded, it asks for the route by
 * id alone. Otherwise it also passes the id of the last point it holds. The reply goes to a
 * RouteDetailsHandler built around this loader.
 */
package app.listeners;

import java.util.ArrayList;

import pl.fenlalia.gjd.activity.MainMapActivity;
import pl.fenlalia.tracker.beans.Child;
import pl.fenlalia.tracker.beans.RoutePoint;
import pl.fenlalia.gjd.server.communication.frames.request.RouteGetDetailsRequest;

/**
 * Runnable used for loading details of {@link pl.fenlalia.tracker.beans.RoutePoint routePoints} list
 *
 * @see RouteDetailsHandler
 */
public final class RouteDetailsLoader implements Runnable
{
	public final MainMapActivity activity;
	public final Child child;

	public RouteDetailsLoader(MainMapActivity activity, Child child)
	{
		this.activity = activity;
		this.child = child;

	}

	@Override
	public void run()
	{
		Child child = this.child;

		ArrayList routePoints = child.getRouteInfo().points;
		final RouteGetDetailsRequest request;
		if (routePoints.isEmpty())
		{
			request = new RouteGetDetailsRequest(String.valueOf(child.getRouteInfo().id));
		}
		else
		{
			// The last element of the list supplies the point id; for example, points ending with
			// id 57 give the route id plus 57.
			request = new RouteGetDetailsRequest(String.valueOf(child.getRouteInfo().id),
					((RoutePoint) routePoints.get(routePoints.size() - 1)).id);
		}

		RouteDetailsHandler handler = new RouteDetailsHandler(this);
		// The final flag is true only while the map has no route polyline yet.
		activity.sendRequest(request, handler,  activity.getRoutePolyline() == null);
	}
}
