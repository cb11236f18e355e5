/*
 * Gson model for an application, identified by id and package name, with a display name and an
 * active flag.
 */
package app.zenlevik

import com.google.gson.annotations.SerializedName

data class WelsaVelApplication(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("appPackage")
    val appPackage: String,
    @SerializedName("active")
    val active: Boolean
)
