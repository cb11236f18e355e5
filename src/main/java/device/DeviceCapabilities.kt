package device

import io.reactivex.subjects.BehaviorSubject
import pl.fenlalia.tracker.beans.DeviceDescription

/**
 * Holds the device descriptions loaded at start (or restored from the saved copy); featureDataAvailable
 * emits true once they are set.
 */
class DeviceCapabilities : DeviceDescriptionProvider, DeviceStatusProvider {
    var deviceDescriptions: Map<Long, DeviceDescription> = emptyMap()
    val featureDataAvailable: BehaviorSubject<Boolean> = BehaviorSubject.create()

    // A model missing from the map gets an empty description, so it supports no function.
    override fun describe(deviceModel: Long): DeviceDescription = deviceDescriptions[deviceModel] ?: DeviceDescription()
}
