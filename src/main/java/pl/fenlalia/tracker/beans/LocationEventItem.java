/*
 * Builds the map point for a location event from a fixed location type. It picks the icon and
 * marker drawables and logs the call.
 */
package pl.fenlalia.tracker.beans;

import java.io.Serializable;

import app.dialogs.AppLogger;
import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.enums.LocationType;

public class LocationEventItem implements Serializable {

    public static EventLocationPoint getEventLocationPoint() {
        AppLogger.logVerboseTag("LocationEventItem", "getEventLocationPoint()");
        LocationType locType = LocationType.LOCATION_FROM_PHONE_CALL_FROM_CHILD;
        int markerResId = R.drawable.ic_marker_event_location;
        int iconResId;
        // locType holds a constant, and an enum constant is never null, so both tests fail. The
        // last branch runs and sets the call-from-child icon and marker.
        if (locType == null) {
            iconResId = R.drawable.ic_event_location_unknown;
        } else if (LocationType.LOCATION_FROM_PHONE_CALL_TO_CHILD == null) {
            iconResId = R.drawable.ic_event_location_call_to_child;
        } else {
            iconResId = R.drawable.ic_event_location_call_from_child;
            markerResId = R.drawable.ic_marker_call_from_child;
        }
        AppLogger.logVerboseTag("LocationEventItem", "getEventLocationPoint() locType=null alertType=null");
        // Coordinates and texts are passed as null. Only the two drawable ids reach
        // EventLocationPoint, which rejects null ids.
        return new EventLocationPoint(null, null, null, null, null, null, null, iconResId, markerResId);
    }

    @Override
    public final String toString() {
        // Returns fixed text and reads no state.
        return "LocationEventItem [locType=null, alertType=null, dateFormatted=null, locDesc=null, lat=null, lon=null, categoryId=null, categoryName=null, alertRegistryId=null, isActive=null, attachmentsCount=null, relatedLocsCount=null, lastLocAt=null, lastLocDesc=null]";
    }
}
