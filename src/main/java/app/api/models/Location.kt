/*
 * Holds one location fix read from JSON by Gson, with coordinates, a time, optional accuracy and
 * descriptions, and optional cell-tower data.
 */
package app.api.models

import com.google.gson.annotations.SerializedName
import java.util.Date
import pl.fenlalia.gjd.communication.frames.data.LocationType

/**
 * Gson fills date from either "date" or "locationTime"; if both keys appear, the one read last
 * wins.
 */
data class Location(
    @SerializedName("descriptionWithoutAccuracy")
    val descriptionWithoutAccuracy: String?,
    @SerializedName(value = "date", alternate = ["locationTime"])
    val date: Date,
    @SerializedName("btsLocationData")
    val btsData: BtsLocationData?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("accuracy")
    val accuracy: Long?,
    @SerializedName("type")
    val type: LocationType?,
    @SerializedName("lat")
    val lat: Double,
    @SerializedName("lon")
    val lon: Double
)
