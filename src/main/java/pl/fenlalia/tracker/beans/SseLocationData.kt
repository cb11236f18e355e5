/*
 * Gson model of one location fix, with coordinates, time, description texts, location type and
 * accuracy.
 */
package pl.fenlalia.tracker.beans

import com.google.gson.annotations.SerializedName

/**
 * Uses the same JSON keys as SseLocationSchema; only descriptionWithoutAccuracy is nullable.
 */
data class SseLocationData(

    @SerializedName("lat")
    val lat: Double,

    @SerializedName("lon")
    val lon: Double,

    @SerializedName("locationTime")
    val locationTime: String,

    @SerializedName("description")
    val description: String,

    @SerializedName("descriptionWithoutAccuracy")
    val descriptionWithoutAccuracy: String?,

    @SerializedName("locationType")
    val locationType: String,

    @SerializedName("accuracy")
    val accuracy: Int,
)
