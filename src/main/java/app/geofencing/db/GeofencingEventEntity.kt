/*
 * Holds one geofencing event as a data record: the zone, the time, two type codes, and the
 * accuracy, coordinates and source of the location fix. The primary constructor takes every value.
 * The secondary one builds the record from an optional Location and uses zero accuracy, zero
 * coordinates and the GSM source when no fix is given. A fix whose provider
 * LocationSource.getByString cannot map also falls back to GSM, because the elvis applies after
 * the lookup. Each record made without an explicit uid gets a new random UUID, and data-class
 * equality compares uid, so two otherwise identical events are unequal.
 */
package app.geofencing.db

import android.location.Location
import app.base3.BaseApplication
import pl.fenlalia.gjd.enums.LocationSource
import java.util.UUID

data class GeofencingEventEntity(
    val id: Long = 0L,
    val zoneId: Long,
    val zoneType: String,
    val serverType: Int,
    val timestamp: Long,
    val eventType: Int,
    val accuracy: Float,
    val latitude: Double,
    val longitude: Double,
    val locationSource: LocationSource,
    val uid: String = UUID.randomUUID().toString()
) {

    // the single type value is stored as both serverType and eventType
    constructor(zoneId: Long, zoneType: String, timestamp: Long, type: Int, location: Location?) : this(
        0L,
        zoneId,
        zoneType,
        type,
        timestamp,
        type,
        if (location != null) location.accuracy else 0.0f,
        if (location != null) location.latitude else 0.0,
        if (location != null) location.longitude else 0.0,
        (if (location != null) LocationSource.getByString(BaseApplication.getInstance(), location.provider) else null)
            ?: LocationSource.GSM
    )
}
