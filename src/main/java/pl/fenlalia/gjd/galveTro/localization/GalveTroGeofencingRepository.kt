package pl.fenlalia.gjd.galveTro.localization

import app.galvetro.MemberApiHolder
import app.geofence.GeofenceZone
import app.geofence.LocalizationSource
import io.reactivex.Single

/**
 * The zones this phone watches, read from the member's areas.
 */
class GalveTroGeofencingRepository(private val memberApiHolder: MemberApiHolder) : LocalizationSource {

    override fun getZones(): Single<List<GeofenceZone>> =
        memberApiHolder.memberApi.getAreas().map { areas ->
            areas.map {
                GeofenceZone(it.areaId, it.zoneType, it.zoneType, it.geofenceCenterPoint.lat, it.geofenceCenterPoint.lon, it.radius)
            }
        }
}
