/*
 * Gson-read toolbar title, title and description; the private toolbar title has no getter for
 * outside code.
 */
package app.screenconfig

import com.google.gson.annotations.SerializedName

data class HowToShareInfoScreenConfig(
    @SerializedName("toolbarTitle") private val toolbarTitle: String,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String
)
