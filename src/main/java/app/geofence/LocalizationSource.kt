package app.geofence

import io.reactivex.Single

/**
 * Where the geofencing jobs get the zones that this phone watches (GalveTroGeofencingRepository).
 */
interface LocalizationSource {
    fun getZones(): Single<List<GeofenceZone>>
}
