/*
 * Widens map bounds so they span at least about 1.4 km east to west through their center.
 */
package app.dialogs;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Utility class to more easily operate on map bounds
 */
public final class MapBounds
{
    public static LatLngBounds padBounds(final LatLngBounds unpadded)
    {
        // The longitude midpoint handles bounds crossing the antimeridian by adding 360, e.g.
        // southwest 170 and northeast -170 give (-170 + 360 + 170) / 2 = 180.
        LatLng centerPoint = new LatLng((unpadded.southwest.latitude + unpadded.northeast.latitude)/2,
                (
                    (unpadded.southwest.longitude <= unpadded.northeast.longitude) ?
                        (unpadded.northeast.longitude+unpadded.southwest.longitude)/2 :
                            (unpadded.northeast.longitude+360+unpadded.southwest.longitude)/2
                ));

        // Adds points 700 m east (heading 90) and west (heading 270) of the center; including only
        // grows the bounds, so bounds already wider keep their extent.
        return unpadded
                .including(com.google.maps.android.SphericalUtil.computeOffset(centerPoint, 700, 90))
                .including(com.google.maps.android.SphericalUtil.computeOffset(centerPoint, 700, 270));
    }
}
