/*
 * Holds just a title and a description, both read by Gson and declared non-null.
 */
package app.screenconfig

import com.google.gson.annotations.SerializedName

data class AddTrackerTurnOnDeviceScreenConfig(
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String
)
