package receivers

/**
 * A host of the packages screens, handed back the id of the device whose package was handled.
 */
interface DeviceIdReceiver {
    fun returnDeviceId(deviceId: Long)
}
