/*
 * Gson model of a location, used as the optional location of child alert and tracker alarm events.
 */
package pl.fenlalia.tracker.beans

import com.google.gson.annotations.SerializedName

/**
 * Fields and keys mirror SseLocationData; only descriptionWithoutAccuracy may be null.
 */
data class SseLocationSchema(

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
