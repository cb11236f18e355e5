/*
 * Marker descriptor for GPS trackers that reuses the generic localizable marker view unchanged;
 * its constructor casts the localizable, so anything other than a GpsTracker throws
 * ClassCastException.
 */
package pl.fenlalia.gjd.utils.map;

import android.content.Context;

import pl.fenlalia.tracker.beans.GpsTracker;
import pl.fenlalia.tracker.beans.Localizable;

public class GpsTrackerMarkerDescriptor extends LocalizableMarkerDescriptor {

    public GpsTrackerMarkerDescriptor(Context context, Localizable localizable) {
        super(context, localizable);

        GpsTracker gpsTracker = (GpsTracker) localizable;
    }
}
