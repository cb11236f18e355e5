/*
 * Wraps a user's subscriptions and devices from the server, with a lookup that finds a device by
 * its id.
 */
package app.api.models

import com.google.gson.annotations.SerializedName
import pl.fenlalia.gjd.beans.packages.Device
import pl.fenlalia.gjd.beans.packages.Subscription

data class UserSubscriptionsResponse(
        @SerializedName("subscriptions")
        val subscriptions: List<Subscription>?,
        @SerializedName("devices")
        val devices : List<Device>?)
{
    /**
     * Scans devices in order and returns the first whose deviceId equals id; returns null when
     * devices is null, empty or has no match.
     */
    fun findDeviceById(id: Long) : Device? {
        if (devices != null) {
            for (device in devices) {
                if (device.deviceId == id) {
                    return device
                }
            }
        }
        return null
    }
}
