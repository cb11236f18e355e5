package device

import pl.fenlalia.tracker.beans.DeviceDescription

/**
 * Gives the description (functions, volume levels, intervals) of a device model id.
 */
interface DeviceDescriptionProvider {
    fun describe(deviceModel: Long): DeviceDescription
}
