package app.galvetro.model

import com.google.gson.annotations.SerializedName
import models.HistoryLabelViewStateDefault

/**
 * The JSON key "center" fills geofenceCenterPoint; the other keys match their property names.
 */
data class ZoneInfo(
    @SerializedName("areaId") val areaId: Int,
    @SerializedName("center") val geofenceCenterPoint: HistoryLabelViewStateDefault,
    @SerializedName("radius") val radius: Int,
    @SerializedName("zoneType") val zoneType: String
)
