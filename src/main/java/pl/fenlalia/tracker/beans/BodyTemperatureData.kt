/*
 * Gson-mapped body temperature reading for one tracker; temperature and measurementDate are
 * nullable, unlike trackerId and expired.
 */
package pl.fenlalia.tracker.beans

import com.google.gson.annotations.SerializedName

data class BodyTemperatureData(
    @SerializedName("trackerId")
    val trackerId: Long,
    @SerializedName("temperature")
    val temperature: Double?,
    @SerializedName("measurementDate")
    val measurementDate: String?,
    @SerializedName("expired")
    val expired: Boolean,
)
