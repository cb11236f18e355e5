/*
 * Gson-read location settings: an on/off flag, a required interval, an optional indoor interval,
 * and optional cycle start and end kept as raw strings.
 */
package app.screenconfig

import com.google.gson.annotations.SerializedName

data class LocationIntervalsModel(
    @SerializedName("enable") val enable: Boolean,
    @SerializedName("locationInterval") val locationInterval: Int,
    @SerializedName("locationIntervalIndoor") val locationIntervalIndoor: Int?,
    @SerializedName("cycleLocationFrom") val cycleLocationFrom: String?,
    @SerializedName("cycleLocationTo") val cycleLocationTo: String?
)
