/*
 * Maps a device's subscription reply; the validTo key becomes validToDate, kept as an unparsed
 * string.
 */
package pl.fenlalia.tracker.beans

import com.google.gson.annotations.SerializedName

data class DeviceSubscriptionInfoResponse(
        @SerializedName("subscriptionKey") val subscriptionKey: String,
        @SerializedName("subscriptionName") val subscriptionName: String,
        @SerializedName("validTo") val validToDate: String,
        @SerializedName("renewable") val renewable: Boolean)
