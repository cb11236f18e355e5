package app.receivers

/**
 * A host of the tracker payment screens, told when the tracker was deleted on the way.
 */
interface DeviceIdReceiver {
    fun onDeviceDeleted(deleteDeviceId: Long)
}
