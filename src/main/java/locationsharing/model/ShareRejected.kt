/*
 * Gson-mapped payload naming a device by id and "type"; both fields are private and have no
 * getters.
 */
package locationsharing.model

import com.google.gson.annotations.SerializedName

import pl.fenlalia.androidutils.beans.Device

data class ShareRejected(
    @SerializedName("deviceId") private val deviceId: Long,
    @SerializedName("type") private val device: Device
)
