/*
 * Gson model pairing a list of subscription access levels with one parental control access level.
 */
package pl.fenlalia.tracker.beans

import com.google.gson.annotations.SerializedName

data class SubscriptionLevelInfo(
    @SerializedName(value = "subscriptionAccessLevel") val subscriptionAccessLevel: List<AccessLevel>,
    @SerializedName(value = "parentalControlAccessLevel") val parentalControlAccessLevel: AccessLevel,
)
