/*
 * Holds a tracker's movement area, a center point and radius, plus a sound notification flag; each
 * is null when absent.
 */
package app.api.models

import com.google.gson.annotations.SerializedName

data class PersonalTrackerMovementData(@SerializedName("radius")
val radius: Long?,
@SerializedName("movementAreaLat")
val movementAreaLat: Double?,@SerializedName("movementAreaLon")
val movementAreaLon: Double?,@SerializedName("soundNotificationEnabled")
val soundNotificationEnabled: Boolean?)
