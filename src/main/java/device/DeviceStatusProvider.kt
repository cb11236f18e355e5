package device

/** The device status view of DeviceCapabilities, which applicationModule binds under this type too. */
interface DeviceStatusProvider
