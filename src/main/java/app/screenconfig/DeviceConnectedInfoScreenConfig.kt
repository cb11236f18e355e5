/*
 * Gson-read toolbar title, description and button text; the toolbar title is private, so outside
 * code has no getter for it.
 */
package app.screenconfig

import com.google.gson.annotations.SerializedName

data class DeviceConnectedInfoScreenConfig(
    @SerializedName("toolbarTitle") private val toolbarTitle: String,
    @SerializedName("description") val description: String,
    @SerializedName("buttonText") val buttonText: String
)
