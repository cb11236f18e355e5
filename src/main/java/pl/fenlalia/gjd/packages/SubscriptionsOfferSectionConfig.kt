/*
 * Gson-read settings for the subscriptions offer section; isVisible stays null when the JSON lacks
 * it.
 */
package pl.fenlalia.gjd.packages

import com.google.gson.annotations.SerializedName

data class SubscriptionsOfferSectionConfig(
    @SerializedName("isVisible") val isVisible: Boolean?,
)
