/*
 * Holds one stored zone event's identifiers, type code, time, accuracy, coordinates and location
 * source as an immutable value.
 */
package app.geofence

import pl.fenlalia.gjd.enums.LocationSource
data class GeofencingEvent(
    val uid: String,
    val zoneId: Long,
    val eventType: Int,
    val timestamp: Long,
    val zoneType: String,
    val accuracy: Float,
    val latitude: Double,
    val longitude: Double,
    val locationSource: LocationSource
)
