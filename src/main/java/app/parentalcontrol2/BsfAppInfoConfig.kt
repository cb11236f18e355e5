/*
 * Gson model that maps the "appName" field of an app info config object.
 */
package app.parentalcontrol2

import com.google.gson.annotations.SerializedName

data class BsfAppInfoConfig(
    @SerializedName("appName")
    val appName: String
)
