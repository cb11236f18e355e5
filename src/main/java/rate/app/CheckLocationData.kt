/*
 * Tracker id plus current location, new location and source, all three nullable.
 */
package rate.app

import com.google.android.gms.maps.model.LatLng
import pl.fenlalia.gjd.enums.LocationSource

data class CheckLocationData(
    val trackerId: Long,
    val currentLocation: LatLng?,
    val newLocation: LatLng?,
    val newLocationSource: LocationSource?
)
