/*
 * Asks the server whether each tracker that supports periodic server communication is online.
 * Trackers whose expected next online time has not yet passed by one minute are skipped. Each
 * request runs separately on the IO scheduler; its result is stored on the tracker and then
 * assigned to a property delegated to OnlineStatusObserver. Errors go to the default network error
 * handler.
 */
package pl.fenlalia.gjd.utils

import app.api2.TrackerFunctionalityApi
import app.notifications3.NetworkErrorHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.ZonedDateTime
import localizable.LocalizableProvider
import pl.fenlalia.androidutils.rxutils.safeSubscribeSingle
import pl.fenlalia.tracker.beans.GpsTracker
import pl.fenlalia.gjd.communication.frames.response.OnlineStatus
import pl.fenlalia.gjd.enums.TrackerFunction
import pl.fenlalia.gjd.providers.LocalizableDataHolder
import app.core.OnlineStatusObserver

class OnlineStatusChecker(
    private val localizableProvider: LocalizableProvider,
    private val pgpsApi: TrackerFunctionalityApi,
    private val defaultErrorHandler: NetworkErrorHandler
) {

    val onlineStatusSubject = PublishSubject.create<OnlineStatus>()
    private var uniqueObservable: OnlineStatus? by OnlineStatusObserver(null, this)

    fun checkOnlineStatus() {
        // The provider must be a LocalizableDataHolder; any other implementation makes this cast
        // throw.
        val filteredLocalizables: List<GpsTracker> = (localizableProvider as LocalizableDataHolder).localizableRepository.gpsTrackers
            .filter {
                it.supportsFunction(TrackerFunction.PERIODIC_SERVER_COMMUNICATION)
            }.filter {
                // Trackers with no known next online time are always checked.
                if (it.onlineStatus?.nextOnlineDate == null) {
                    true
                } else {
                    // Checked again only once a minute has passed since the expected online time
                    val onlineStatus = it.onlineStatus ?: return@filter false
                    // Example: a next online time of 12:00:00 means the tracker is checked again
                    // from 12:01:00 on.
                    onlineStatus.nextOnlineDate != null && System.currentTimeMillis() >= 60000 + onlineStatus.nextOnlineDate!!.time
                }
            }
        for (filteredLocalizable in filteredLocalizables) {
            (
                pgpsApi.isOnline(
                    filteredLocalizable.trackerId
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { schema ->
                        val onlineStatus = OnlineStatus(filteredLocalizable.trackerId, schema.online,
                            schema.nextOnlineDate?.let { DateTimeUtils.toDate(ZonedDateTime.parse(it).toInstant()) })
                        // This runs on the main thread after observeOn, so the tracker already
                        // holds the new status when the success callback reads it.
                        filteredLocalizable.onlineStatus = onlineStatus
                        onlineStatus
                    }
            ).safeSubscribeSingle(
                onError = { defaultErrorHandler.handle(it) },
                onSuccess = { uniqueObservable = filteredLocalizable.onlineStatus },
            )
        }
    }
}
