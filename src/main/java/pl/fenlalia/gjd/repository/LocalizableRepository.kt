package pl.fenlalia.gjd.repository

import app.api2.LocationShareApi
import app.api2.MemberApi
import app.api2.PgpsApi
import app.api2.TrackerFunctionalityApi
import app.upload.LocalizablesCombiner
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import device.DeviceDescriptionProvider
import pl.fenlalia.tracker.beans.Child
import pl.fenlalia.tracker.beans.GpsTracker
import pl.fenlalia.tracker.beans.Localizable
import pl.fenlalia.gjd.utils.shareRefCount
import sharing.SharingConfigRepository

/**
 * Holds the last synchronized tracker lists and pushes every change to subscribers of
 * allLocalizablesStateChanges.
 */
class LocalizableRepository(
    val pgpsApi: TrackerFunctionalityApi,
    val driverApi: PgpsApi,
    val shareLocationLinkApi: LocationShareApi,
    private val localizableApi: MemberApi,
    private val deviceDescriptionProvider: DeviceDescriptionProvider,
    val shareLocationConfigRepository: SharingConfigRepository
) {
    var gpsTrackers: List<GpsTracker> = emptyList()

    var childTrackers: List<Child> = emptyList()

    private val trackersSubject = BehaviorSubject.create<List<Localizable>>()

    /** The same lists under the names the map's callers use. */
    val children: List<Child> get() = childTrackers

    val trackers: List<GpsTracker> get() = gpsTrackers

    /** Children first, then trackers, as publishTrackers sends them. */
    fun getLocalizables(): ArrayList<Localizable> = ArrayList(childTrackers + gpsTrackers)

    /**
     * zipWith waits for both requests, so a failure in either leaves both lists untouched.
     */
    fun synchronizeAllLocalizables(): Completable = synchronizeTrackers()
        .zipWith(synchronizeChildren(), LocalizablesCombiner(this))
        .doOnSuccess(PublishTrackersConsumer(this))
        .ignoreElement()

    private fun synchronizeChildren() = localizableApi
        .getMembers()
        .map { it.map(ChildMapper) }
        .doOnSuccess(ChildrenSyncLogger)

    private fun synchronizeTrackers() = localizableApi
        .getPgpsList()
        .map { it.map(GpsTrackerApiModelMapper) }
        // The new trackers carry their functions before they replace the old ones (a menu or the zones flow read at
        // once must not see a watch without them); the state changes fetch them again, as for any other change
        .flatMap { trackers -> if (trackers.isEmpty()) Single.just(trackers) else pgpsApi.getFunctionality().onErrorReturn { emptyList() }
            .map { functions -> functions.forEach(TrackerFunctionsSetter(trackers)); trackers } }
        .doOnSuccess(TrackersSyncLogger)

    /**
     * Replaces the tracker with the same id; the new tracker moves to the end.
     */
    fun updateGpsTracker(newTracker: GpsTracker) {
        gpsTrackers = gpsTrackers.toMutableList().apply {
            removeAll(SameIdTrackerFilter(newTracker))
            add(newTracker)
        }
        publishTrackers()
    }

    /**
     * Drops a localizable that is no longer bound to the account (an unbound shared device).
     */
    fun remove(localizable: Localizable) {
        childTrackers = childTrackers.filter { it.id != localizable.id }
        gpsTrackers = gpsTrackers.filter { it.id != localizable.id }
        publishTrackers()
    }

    /**
     * Distribution of localizables' coordinates changes.
     * Subscribing to this method should result in getting informations about all devices (trackers) (localizables).
     */
    fun allLocalizablesStateChanges(): Observable<List<Localizable>> = trackersSubject
        .concatMapSingle(BatterySavingStatusUpdater(this))
        .concatMapSingle(LocalizationSharingUpdater(this))
        .concatMapSingle(TrackerFunctionalitiesUpdater(this))
        .concatMapSingle(FunctionsAccessUpdater(this))
        .shareRefCount()

    /**
     * Children come first.
     */
    fun publishTrackers() = trackersSubject.onNext(
        childTrackers
            .plus(gpsTrackers)
    )
}
