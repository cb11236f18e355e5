/*
 * Gson maps the JSON key "id" onto eventId, and detectionDate stays a raw, unparsed string.
 */
package app.healthdata

import com.google.gson.annotations.SerializedName

data class HealthEventItemData(
    @SerializedName("id")
    val eventId: Long,
    @SerializedName("alarmCode")
    val alarmCode: Int,
    @SerializedName("detectionDate")
    val detectionDate: String
)
