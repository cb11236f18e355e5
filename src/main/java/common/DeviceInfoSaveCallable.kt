/*
 * Pushes each non-null constructor value into an AddNewDeviceRepository when call runs, one field
 * per step, in a fixed order: tracker info, parentName, tracker id, contacts, serial number,
 * device name, then imei. Field edits emit a copy of currentTrackerData through
 * trackerDataSubject, while the id, serial number and device name go through the repository's
 * update methods.
 */
package common

import java.util.concurrent.Callable
import pl.fenlalia.gjd.addNewDevice.domain.ExistsTrackerInfo
import pl.fenlalia.gjd.addNewDevice.repository.AddNewDeviceRepository

class DeviceInfoSaveCallable(
    val trackerInfo: ExistsTrackerInfo?,
    val repository: AddNewDeviceRepository,
    val name: String?,
    val zoneId: Long?,
    val items: List<*>?,
    val label: String?,
    val description: String?,
    val note: String?
) : Callable<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun call(): Any? {
        val repository = this.repository
        val trackerInfo = this.trackerInfo
        if (trackerInfo != null) {
            repository.trackerDataSubject.onNext(repository.currentTrackerData.copy(existsTrackerInfo = trackerInfo))
        }
        val name = this.name
        if (name != null) {
            repository.trackerDataSubject.onNext(repository.currentTrackerData.copy(parentName = name))
        }
        val zoneId = this.zoneId
        if (zoneId != null) {
            repository.updateTrackerId(zoneId)
        }
        val items = this.items
        if (items != null) {
            // The cast to List<Nothing> is unchecked and only satisfies the copy parameter type,
            // so the list's elements are not checked.
            repository.trackerDataSubject.onNext(repository.currentTrackerData.copy(contacts = items as List<Nothing>))
        }
        val label = this.label
        if (label != null) {
            repository.updateSerialNumber(label)
        }
        val description = this.description
        if (description != null) {
            repository.updateDeviceName(description)
        }
        val note = this.note
        // The result is Unit only when note was given and null otherwise, whatever else was
        // applied.
        return if (note != null) {
            repository.trackerDataSubject.onNext(repository.currentTrackerData.copy(imei = note))
            Unit
        } else {
            null
        }
    }
}
