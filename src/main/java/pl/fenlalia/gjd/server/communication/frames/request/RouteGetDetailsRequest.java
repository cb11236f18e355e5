/*
 * Requests the details of a route by its hash and, optionally, its id, and builds a
 * RouteGetDetailsResponse. The reply is read in order: four skipped fields, a position, a route
 * status, a traveler status, one skipped field, then a counted list of nine-field route points.
 * Status and event-type strings are matched against enum names.
 */
package pl.fenlalia.gjd.server.communication.frames.request;

import app.dialogs.FieldParser;

import java.util.ArrayList;

import pl.fenlalia.gjd.R;
import pl.fenlalia.tracker.beans.RoutePoint;
import pl.fenlalia.gjd.communication.frames.request.AbstractRequest;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.enums.EventType;
import pl.fenlalia.gjd.server.communication.frames.response.RouteGetDetailsResponse;

public class RouteGetDetailsRequest extends AbstractRequest<RouteGetDetailsResponse> {

    public final String routeHash;
    /**
     * The field is not final and stays null when the one-argument constructor is used. It is still
     * passed to buildMessage as the second payload value.
     */
    public Long routeId;

    public RouteGetDetailsRequest(String routeHash) {
        this.routeHash = routeHash;
    }

    public RouteGetDetailsRequest(String routeHash, Long routeId) {
        this.routeHash = routeHash;
        this.routeId = routeId;
    }

    @Override
    public final String getPayload() {
        return this.buildMessage(routeHash, routeId);
    }

    @Override
    public final String getCommandCode() {
        return "GJD_rd";
    }

    @Override
    public final int getTitleResId() {
        return R.string.request_title_route;
    }

    @Override
    public final AbstractResponse parseResponse(FieldParser fieldParser) {
        RouteGetDetailsResponse response = new RouteGetDetailsResponse();
        // The first four reply fields are skipped, and the position is read from the fifth and
        // sixth.
        fieldParser.skip();
        fieldParser.skip();
        fieldParser.skip();
        fieldParser.skip();
        response.latitude = fieldParser.nextDouble();
        response.longitude = fieldParser.nextDouble();
        String route = fieldParser.nextString();
        // The string is compared with each enum constant's toString. A value that matches none
        // leaves routeStatus unset.
        if (RouteGetDetailsResponse.RouteStatus.ROUTE_FINISH.toString().equals(route)) {
            response.routeStatus = RouteGetDetailsResponse.RouteStatus.ROUTE_FINISH;
        } else if (RouteGetDetailsResponse.RouteStatus.ROUTE_CORRUPTED.toString().equals(route)) {
            response.routeStatus = RouteGetDetailsResponse.RouteStatus.ROUTE_CORRUPTED;
        } else if (RouteGetDetailsResponse.RouteStatus.ROUTE_STARTED.toString().equals(route)) {
            response.routeStatus = RouteGetDetailsResponse.RouteStatus.ROUTE_STARTED;
        }
        String traveler = fieldParser.nextString();
        // Only OK and DANGER are recognised. Any other text leaves travelerStatus unset.
        if (RouteGetDetailsResponse.TravelerStatus.OK.toString().equals(traveler)) {
            response.travelerStatus = RouteGetDetailsResponse.TravelerStatus.OK;
        } else if (RouteGetDetailsResponse.TravelerStatus.DANGER.toString().equals(traveler)) {
            response.travelerStatus = RouteGetDetailsResponse.TravelerStatus.DANGER;
        }
        // One field between the traveler status and the point count is discarded.
        fieldParser.skip();
        int count = fieldParser.nextInt();
        // The list is sized to the count before the loop adds exactly count points.
        response.points = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            // Each point spans nine fields: id, latitude, longitude, one skipped field, start,
            // end, the distance so far in metres, one skipped field and the event type.
            RoutePoint routePoint = new RoutePoint();
            routePoint.id = fieldParser.nextLong();
            routePoint.latitude = fieldParser.nextDouble();
            routePoint.longitude = fieldParser.nextDouble();
            fieldParser.skip();
            routePoint.startTime = fieldParser.nextLong();
            routePoint.endTime = fieldParser.nextLong();
            routePoint.distance = fieldParser.nextLong();
            fieldParser.skip();
            String eventType = fieldParser.nextString();
            // Only these six event types are matched by name. Any other string leaves eventType
            // unset, but the point is still added.
            if (EventType.ACTIVITY_RUNNING_INFO.toString().equals(eventType)) {
                routePoint.eventType = EventType.ACTIVITY_RUNNING_INFO;
            } else if (EventType.DISCONNECTED_HEADPHONES_INFO.toString().equals(eventType)) {
                routePoint.eventType = EventType.DISCONNECTED_HEADPHONES_INFO;
            } else if (EventType.HELP_REQUEST_INFO.toString().equals(eventType)) {
                routePoint.eventType = EventType.HELP_REQUEST_INFO;
            } else if (EventType.I_AM_SAFE_INFO.toString().equals(eventType)) {
                routePoint.eventType = EventType.I_AM_SAFE_INFO;
            } else if (EventType.PHONE_FALLEN_INFO.toString().equals(eventType)) {
                routePoint.eventType = EventType.PHONE_FALLEN_INFO;
            } else if (EventType.TIME_EXCEEDED_INFO.toString().equals(eventType)) {
                routePoint.eventType = EventType.TIME_EXCEEDED_INFO;
            }
            response.points.add(routePoint);
        }
        return response;
    }
}
