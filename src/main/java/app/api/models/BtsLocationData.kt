/*
 * Gson-mapped cell-tower estimate with a center point and radius, plus optional direction, opening
 * angle and confidence; LocationMappers drops it unless both direction and opening angle are set.
 */
package app.api.models

import com.google.gson.annotations.SerializedName

data class BtsLocationData(
    @SerializedName("confidence")
    val confidence: Int? = null,

    @SerializedName("openingAngle")
    val openingAngle: Int?,

    @SerializedName("direction")
    val direction: Int?,

    @SerializedName("radius")
    val radius: Int,

    @SerializedName("lat")
    val lat: Double,

    @SerializedName("lon")
    val lon: Double
) // data class BtsLocationData
