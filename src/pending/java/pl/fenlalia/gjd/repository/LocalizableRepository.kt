package pl.fenlalia.gjd.repository

import app.api2.LocationShareApi
import app.api2.MemberApi
import app.api2.PgpsApi
import app.api2.TrackerFunctionalityApi
import d5.b_2
import device.DeviceDescriptionProvider
import pl.fenlalia.tracker.beans.GpsTracker
import pl.fenlalia.gjd.utils.mapEachToList
import pl.fenlalia.gjd.utils.shareRefCount
import sharing.SharingConfigRepository

/**
 * Holds the last synchronized tracker lists and pushes every change to subscribers of
 * allLocalizablesStateChanges.
 */
class LocalizableRepository(
    private val pgpsApi: TrackerFunctionalityApi,
    private val driverApi: PgpsApi,
    private val shareLocationLinkApi: LocationShareApi,
    private val localizableApi: MemberApi,
    private val deviceDescriptionProvider: DeviceDescriptionProvider,
    private val shareLocationConfigRepository: SharingConfigRepository
) {
    private var gpsTrackers: List<GpsTracker> = emptyList()

    private var childTrackers: List<GpsTracker> = emptyList()

    private val trackersSubject = b_2.create<List<GpsTracker>>()

    fun allTrackers(): List<GpsTracker> {
        // GPS trackers come first here, unlike the order publishTrackers emits.
        return gpsTrackers.plus(childTrackers)
    }

    /**
     * zipWith waits for both requests, so a failure in either leaves both lists untouched and
     * skips sendDeviceInfo.
     */
    fun synchronizeAllLocalizables() = synchronizeTrackers()
        .zipWith(
            synchronizeChildren()
        ) { trackers, children ->
            // both lists are replaced together and published once
            gpsTrackers = trackers
            childTrackers = children
            publishTrackers()
        }
        .flatMap { deviceDescriptionProvider.sendDeviceInfo() }
        .ignoreElement()
        .doOnComplete { }

    private fun synchronizeChildren() = localizableApi
        .getMembers()
        .mapEachToList { member -> member.toGpsTracker() }
        .doOnSuccess { }

    private fun synchronizeTrackers() = localizableApi
        .getPgpsList()
        .mapEachToList { pgpsBean -> pgpsBean.toGpsTracker() }
        .doOnSuccess { }

    /**
     * Replaces every tracker with the same driverId, so ids stay unique; the new tracker moves to
     * the end.
     */
    fun updateGpsTracker(newTracker: GpsTracker) {
        gpsTrackers = gpsTrackers.toMutableList().apply {
            removeAll { it.driverId == newTracker.driverId }
            add(newTracker)
        }
        publishTrackers()
    }

    /**
     * Distribution of localizables' coordinates changes.
     * Subscribing to this method should result in getting informations about all devices (trackers) (localizables).
     */
    fun allLocalizablesStateChanges() = trackersSubject
        .flatMapSingle { trackers ->
            pgpsApi.pgpsFeaturesState()
                .map { pgpsRespond ->
                    trackers.filter { tracker -> pgpsRespond.find { it.pgpsId == tracker.driverId }?.features?.isNotEmpty() ?: false }
                }
        }
        .flatMapSingle { trackers ->
            shareLocationLinkApi.currentMemberLocalizables()
                .map { localizables -> trackers.filter { localizables.isNotEmpty() } }
        }
        .flatMapSingle { trackers ->
            shareLocationConfigRepository.init()
                .toSingleDefault(trackers)
        }
        .flatMapSingle { trackers ->
            driverApi.driversState()
                .map { trackers.let(::ArrayList) }
        }
        .shareRefCount()

    /**
     * Children come first, so subscribers see a different order than allTrackers returns.
     */
    fun publishTrackers() = trackersSubject.onNext(
        childTrackers
            .plus(gpsTrackers)
    )
}
