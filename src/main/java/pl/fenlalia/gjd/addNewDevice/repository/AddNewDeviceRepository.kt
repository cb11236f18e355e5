/*
 * Keeps the tracker data being built while adding a device in a BehaviorSubject and pushes it to
 * the server. The small setters each read the latest snapshot, copy it with one field changed and
 * emit the copy. update merges its non-null arguments into the snapshot, then either updates the
 * tracker already known to the server or creates a new one. In both cases it fetches the server's
 * tracker afterwards, and only then writes that tracker back into the subject. All reads go
 * through currentTrackerData, so the subject is the one shared state between these methods.
 */
package pl.fenlalia.gjd.addNewDevice.repository

import app.core.AnalyticsTracker
import app.events.AddNewDeviceOkEvent
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import app.api.models.toGpsTracker
import pl.fenlalia.androidutils.errors.NetworkError
import pl.fenlalia.gjd.addNewDevice.domain.AddNewTrackerData
import pl.fenlalia.tracker.beans.SmartWatchContact
import pl.fenlalia.gjd.analytics.events.FailureReason
import pl.fenlalia.tracker.beans.GpsTracker
import pl.fenlalia.gjd.utils.shareRefCount
import app.screenconfig.AddNewTrackerDataApi

class AddNewDeviceRepository(
    private val addNewDeviceApiRepository: AddNewDeviceApiRepository
) {
    /**
     * Seeded with an empty AddNewTrackerData, so a snapshot exists from the start; every writer
     * replaces the whole snapshot with onNext.
     */
    val trackerDataSubject = BehaviorSubject.createDefault(AddNewTrackerData())

    /**
     * Latest emitted snapshot; throws IllegalStateException if the subject holds no value.
     */
    val currentTrackerData: AddNewTrackerData
        get() = trackerDataSubject.value ?: throw IllegalStateException("This value cannot be null")

    /**
     * A new Single is built on each read; it takes the first item, which is the subject's current
     * snapshot, and completes.
     */
    val trackerDataSingle: Single<AddNewTrackerData>
        get() = trackerDataSubject.shareRefCount().firstOrError().hide()

    /**
     * A null argument keeps the stored value, but an empty string is not null and overwrites it;
     * for example, with a stored name "Ann", update(nickname = "Tom") sends "Tom" and leaves the
     * msisdn unchanged. Nothing runs until the Single is subscribed.
     */
    fun update(
        parentName: String? = null,
        newMsisdn: String? = null,
        nickname: String? = null,
        contacts: List<SmartWatchContact>? = null
    ): Single<GpsTracker> {
        // fromCallable reads the snapshot at subscription time, not when update is called, so
        // setter calls made before subscribing are included.
        return Single.fromCallable {
            val existingTrackerData = currentTrackerData
            existingTrackerData.copy(
                contacts = contacts ?: existingTrackerData.contacts,
                parentName = parentName ?: existingTrackerData.parentName,
                gpsTracker = existingTrackerData.gpsTracker.copy(
                    msisdn = newMsisdn ?: existingTrackerData.gpsTracker.msisdn,
                    name = nickname ?: existingTrackerData.gpsTracker.name
                )
            )
        }
            .flatMap { data ->
                // A tracker already known to the server is updated and reloaded, otherwise a new one is created.
                val gpsServerId = data.getGpsServerId()
                // Update path: a null msisdn or tracker name is sent as an empty string. Once the
                // update completes, the tracker is fetched again and passed to saveGpsTracker.
                if (gpsServerId != null) {
                    addNewDeviceApiRepository.addNewTackerApi.updatePgps(
                        gpsServerId,
                        AddNewTrackerDataApi(
                            contacts = data.contacts,
                            parentName = data.parentName,
                            smartWatchMsisdn = data.resolveMsisdn() ?: "",
                            trackerName = data.getTrackerName() ?: ""
                        )
                    )
                        .andThen(addNewDeviceApiRepository.addNewTackerApi.getPgps(gpsServerId))
                        .map { gpsTrackerApiModel -> gpsTrackerApiModel.toGpsTracker() }
                        .doOnSuccess { gpsTracker ->
                            addNewDeviceApiRepository.localizableChanger.saveGpsTracker(gpsTracker)
                        }
                } else {
                    // Create path: runs only when getGpsServerId is null, so trackerId goes out as
                    // null. The IMEI is sent, and a null msisdn or name is passed on as null. The
                    // tracker is then fetched by the trackerId the server returns.
                    addNewDeviceApiRepository.addNewTackerApi.createPgps(
                        AddNewTrackerDataApi(
                            contacts = data.contacts,
                            parentName = data.parentName,
                            imei = data.imei,
                            trackerId = data.getGpsServerId(),
                            smartWatchMsisdn = data.resolveMsisdn(),
                            trackerName = data.getTrackerName()
                        )
                    )
                        .flatMap { trackerDataApiModel -> addNewDeviceApiRepository.addNewTackerApi.getPgps(trackerDataApiModel.trackerId) }
                        .map { gpsTrackerApiModel -> gpsTrackerApiModel.toGpsTracker() }
                        .doOnSuccess { gpsTracker ->
                            addNewDeviceApiRepository.localizableChanger.addLocalizable(gpsTracker)
                        }
                        .doOnSuccess {
                            // Runs only after a successful create, never on the update path.
                            addNewDeviceApiRepository.globalSharedPreferenceManager.shouldShowRateUsDialog =
                                false
                        }
                        .doOnSuccess {
                            // The event takes the device details from the snapshot read when the
                            // call started, not from the subject's current value.
                            AnalyticsTracker.trackEvent(
                                AddNewDeviceOkEvent(
                                    data.existsTrackerInfo.deviceModel,
                                    data.existsTrackerInfo.marketingName,
                                    data.existsTrackerInfo.simInserted,
                                    addNewDeviceApiRepository.addNewDeviceLogger.operatorManager.operator
                                )
                            )
                        }
                        .doOnError { error ->
                            if (error is NetworkError.ApiError) {
                                // Only an ApiError with HTTP 404 is logged as TRACKER_NOT_FOUND;
                                // other errors go unlogged. doOnError does not swallow any error,
                                // so every error still reaches the subscriber.
                                if (error.httpCode == 404) {
                                    addNewDeviceApiRepository.addNewDeviceLogger.logFailure(
                                        data.existsTrackerInfo.deviceModel,
                                        data.existsTrackerInfo.marketingName,
                                        data.existsTrackerInfo.simInserted,
                                        FailureReason.TRACKER_NOT_FOUND
                                    )
                                }
                            }
                        }
                }
            }.doOnSuccess { gpsTracker: GpsTracker ->
                val trackerData = currentTrackerData
                // The data is read again here so edits made while the request ran are kept. The
                // tracker is replaced with the server's copy, and any contacts or parent name
                // passed to update are stored.
                trackerDataSubject.onNext(
                    trackerData.copy(
                        gpsTracker = gpsTracker,
                        contacts = contacts ?: trackerData.contacts,
                        parentName = parentName ?: trackerData.parentName
                    )
                )
            }
    }

    /**
     * A null name is stored as an empty string because of orEmpty.
     */
    fun updateDeviceName(deviceName: String?) {
        val trackerData = currentTrackerData
        val gpsTracker = trackerData.gpsTracker.copy(name = deviceName.orEmpty())
        trackerDataSubject.onNext(trackerData.copy(gpsTracker = gpsTracker))
    }

    /**
     * A null serial number is stored as null, unlike the device name.
     */
    fun updateSerialNumber(serialNumber: String?) {
        val trackerData = currentTrackerData
        trackerDataSubject.onNext(trackerData.copy(imei = serialNumber))
    }

    /**
     * Only the gpsTracker's _id changes; the other fields are kept through copy.
     */
    fun updateTrackerId(trackerId: Long) {
        val trackerData = currentTrackerData
        val gpsTracker = trackerData.gpsTracker.copy(_id = trackerId)
        trackerDataSubject.onNext(trackerData.copy(gpsTracker = gpsTracker))
    }

}
