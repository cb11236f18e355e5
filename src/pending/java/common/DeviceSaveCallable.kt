/*
 * Serves two editing flows with one class by storing constructor arguments in shared untyped slots
 * and recording in mode which constructor ran. call casts the slots back to the types that
 * constructor took, then applies each non-null value in a fixed order and emits one copy per
 * field. Mode 0 returns the repository's currentTrackerData after the edits, and mode 1 returns
 * Unit if trackerIds was given, else null.
 */
package common

import java.util.concurrent.Callable
import pl.fenlalia.gjd.addNewDevice.domain.ExistsTrackerInfo
import pl.fenlalia.gjd.addNewDevice.repository.AddNewDeviceRepository
import pl.fenlalia.tracker.beans.Zone
import app.velbezo.VelbeZoController

/**
 * Pushes every given non-null value into the edited data: in mode 0 the tracker being added,
 * in mode 1 the zone being edited.
 */
class DeviceSaveCallable : Callable<Any?> {
    /**
     * Only the constructors set this, to 0 for the tracker constructor and 1 for the zone one, and
     * call treats any value other than 0 as the zone case.
     */
    val mode: Int
    /**
     * zoneId, name and items mean the same in both modes, but the other slots are reused; in mode
     * 1, for example, repository holds latitude, so every read must cast by mode.
     */
    val zoneId: Long?
    val source: Any?
    val name: String?
    val repository: Any?
    val label: Any?
    val description: Any?
    val category: Any?
    val items: List<*>?
    val extra: Any?

    constructor(
        zoneId: Long?,
        controller: VelbeZoController,
        name: String?,
        latitude: Double?,
        longitude: Double?,
        radius: Int?,
        category: Zone.ZoneCategory?,
        items: List<*>?,
        trackerIds: List<*>?
    ) {
        mode = 1
        this.zoneId = zoneId
        source = controller
        this.name = name
        // The numeric zone values go into slots named for tracker data: latitude into repository,
        // longitude into label, radius into description and trackerIds into extra.
        repository = latitude
        label = longitude
        description = radius
        this.category = category
        this.items = items
        extra = trackerIds
    }

    constructor(
        source: ExistsTrackerInfo?,
        repository: AddNewDeviceRepository,
        name: String?,
        zoneId: Long?,
        items: List<*>?,
        label: String?,
        description: String?,
        category: String?,
        extra: Boolean?
    ) {
        // Here category carries a note string and extra carries the enabled flag for the tracker's
        // gpsTracker.
        mode = 0
        this.source = source
        this.repository = repository
        this.name = name
        this.zoneId = zoneId
        this.items = items
        this.label = label
        this.description = description
        this.category = category
        this.extra = extra
    }

    @Suppress("UNCHECKED_CAST")
    override fun call(): Any? {
        val zoneId = this.zoneId
        val name = this.name
        val items = this.items
        return when (mode) {
            0 -> {
                // These casts match the types the tracker constructor stored, and the repository
                // slot is never null here because that parameter is non-nullable.
                val trackerInfo = source as ExistsTrackerInfo?
                val deviceRepository = repository as AddNewDeviceRepository
                val serialNumber = label as String?
                val deviceName = description as String?
                val note = category as String?
                val enabled = extra as Boolean?
                if (trackerInfo != null) {
                    // Each step copies currentTrackerData as it reads at that moment and emits the
                    // copy, so each emission changes one field relative to that read.
                    deviceRepository.trackerDataSubject.onNext(
                        deviceRepository.currentTrackerData.copy(existsTrackerInfo = trackerInfo)
                    )
                }
                if (name != null) {
                    deviceRepository.trackerDataSubject.onNext(deviceRepository.currentTrackerData.copy(name = name))
                }
                if (zoneId != null) {
                    deviceRepository.updateTrackerId(zoneId)
                }
                if (items != null) {
                    deviceRepository.trackerDataSubject.onNext(
                        deviceRepository.currentTrackerData.copy(items = items as List<Nothing>)
                    )
                }
                if (serialNumber != null) {
                    deviceRepository.updateSerialNumber(serialNumber)
                }
                if (deviceName != null) {
                    deviceRepository.updateDeviceName(deviceName)
                }
                if (note != null) {
                    deviceRepository.trackerDataSubject.onNext(deviceRepository.currentTrackerData.copy(note = note))
                }
                // enabled sits inside the nested gpsTracker, so the outer copy wraps a copy of the
                // current gpsTracker with only enabled changed; false is applied just like true,
                // because only null is skipped.
                if (enabled != null) {
                    deviceRepository.trackerDataSubject.onNext(
                        deviceRepository.currentTrackerData.copy(
                            gpsTracker = deviceRepository.currentTrackerData.gpsTracker.copy(enabled = enabled)
                        )
                    )
                }
                // The result is currentTrackerData read after all emissions, and it is returned
                // even when every argument was null.
                deviceRepository.currentTrackerData
            }
            else -> {
                val controller = source as VelbeZoController
                val latitude = repository as Double?
                val longitude = label as Double?
                val radius = description as Int?
                val zoneCategory = category as Zone.ZoneCategory?
                val trackerIds = extra as List<*>?
                if (zoneId != null) {
                    // Each zone field gets its own emission built from controller.zone as it reads
                    // at that step, so a call with name and radius emits twice.
                    controller.zoneSubject.onNext(controller.zone.copy(id = zoneId))
                }
                if (name != null) {
                    controller.zoneSubject.onNext(controller.zone.copy(name = name))
                }
                if (latitude != null) {
                    controller.zoneSubject.onNext(controller.zone.copy(latitude = latitude))
                }
                if (longitude != null) {
                    controller.zoneSubject.onNext(controller.zone.copy(longitude = longitude))
                }
                if (radius != null) {
                    controller.zoneSubject.onNext(controller.zone.copy(radius = radius))
                }
                if (zoneCategory != null) {
                    controller.zoneSubject.onNext(controller.zone.copy(category = zoneCategory))
                }
                if (items != null) {
                    // items and trackerIds both go in as unchecked List<Nothing> casts, into
                    // trackers and trackerIds respectively.
                    controller.zoneSubject.onNext(controller.zone.copy(trackers = items as List<Nothing>))
                }
                // The result is Unit only when trackerIds was given and null otherwise, regardless
                // of the other edits.
                if (trackerIds != null) {
                    controller.zoneSubject.onNext(controller.zone.copy(trackerIds = trackerIds as List<Nothing>))
                    Unit
                } else {
                    null
                }
            }
        }
    }
}
