/*
 * One Gson-mapped event: @SerializedName pins the JSON keys, so renaming a Kotlin property does
 * not change parsing. Only contextText and keyword are declared nullable.
 */
package app.zenlevik

import com.google.gson.annotations.SerializedName

data class WelsaVelEventDetailsNewEvent(
        @SerializedName("appPackage")
        val appPackage: String,
        @SerializedName("eventDate")
        val eventDate: String,
        @SerializedName("contextText")
        val contextText: String?,
        @SerializedName("keyword")
        val keyword: String?
)
