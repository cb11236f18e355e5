/*
 * Describes a tracker's device model: its color, type id and name, and marketing name.
 */
package app.api.models

import com.google.gson.annotations.SerializedName

/**
 * deviceTypeName maps the JSON key "deviceType".
 */
data class PersonalTrackerDeviceFeatures(@SerializedName("deviceColor")
val deviceColor: String,
@SerializedName("deviceTypeId")
val deviceTypeId: Long,
@SerializedName("deviceType")
val deviceTypeName: String,
@SerializedName("marketingName")
val marketingName: String)
