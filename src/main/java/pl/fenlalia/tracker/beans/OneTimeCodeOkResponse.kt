/*
 * Gson-mapped reply to a one-time code, where JSON keys differ from property names, e.g.
 * subscriptionActiveToDate lands in activateToDate and subscriptionKey in key.
 */
package pl.fenlalia.tracker.beans

import com.google.gson.annotations.SerializedName

data class OneTimeCodeOkResponse(
        @SerializedName("subscriptionActiveToDate") val activateToDate: String?,
        @SerializedName("subscriptionActiveFromDate") val activateFromDate: String?,
        @SerializedName("subscriptionKey") val key: String,
        @SerializedName("subscriptionMarketingName") val marketingName: String?,
        @SerializedName("subscriptionSuspended") val isSuspended: Boolean
)
