package app.geofence

/**
 * A zone this phone registers a geofence for ("LOCON-GEOFENCING_{id}_{regionId}"), as GeofenceSetterWorker reads it.
 */
data class GeofenceZone(
    val id: Int,
    val regionId: String,
    val name: String,
    val latitude: Double,
    val longitude: Double,
    val radius: Int
)
