/*
 * Gson-mapped payload naming a device by id and "type"; both fields are private with no getters.
 */
package locationsharing.model

import com.google.gson.annotations.SerializedName

import pl.fenlalia.androidutils.beans.Device

data class ShareCanceled(
    @SerializedName("deviceId") private val deviceId: Long,
    @SerializedName("type") private val device: Device
)
