/*
 * Describes a route with two nested status enums, a position and a raw list of points.
 */
package pl.fenlalia.gjd.server.communication.frames.response;

import java.util.List;

import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;

public class RouteGetDetailsResponse extends AbstractResponse
{
    public RouteGetDetailsResponse.TravelerStatus travelerStatus;
    public RouteGetDetailsResponse.RouteStatus routeStatus;
    /**
     * Boxed Double, so either coordinate can be null when no position is set.
     */
    public Double latitude;
    public Double longitude;
    public List points;
    public enum RouteStatus{
    	ROUTE_FINISH, ROUTE_CORRUPTED, ROUTE_STARTED
    }
    public enum TravelerStatus{
    	OK, DANGER
    }
}
