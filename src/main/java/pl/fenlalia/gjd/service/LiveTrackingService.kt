/*
 * Keeps live-tracker state in step with server-sent events for as long as this service runs.
 * onCreate marks tracking as enabled in the injected store and subscribes, on the main thread, to
 * two event types from the SSE client. Stop events drop a tracker from the live set, clear its
 * live flag, publish NoneSubscriptionState and stop the service once the session store's set is
 * empty. Location-status events publish DefaultSubscriptionState when the battery falls into a new
 * band, copy location data onto the matching GPS tracker and broadcast a redraw for its id. Both
 * subscriptions are disposed at ON_DESTROY.
 */
package pl.fenlalia.gjd.service

import io.reactivex.android.schedulers.AndroidSchedulers
import android.content.Intent
import android.os.IBinder
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleService
import com.uber.autodispose.AutoDispose
import errors.ServiceErrorHandler
import java.text.ParseException
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import app.dialogs.AppLogger
import models.StopLiveTrackingData
import org.koin.android.ext.android.inject
import pl.fenlalia.gjd.GJDApplication
import pl.fenlalia.gjd.activity.MainMapActivity
import pl.fenlalia.tracker.beans.DefaultSubscriptionState
import pl.fenlalia.tracker.beans.LiveTrackingInfo
import pl.fenlalia.tracker.beans.NoneSubscriptionState
import pl.fenlalia.tracker.beans.TrackerLocationStatusData
import pl.fenlalia.gjd.enums.LocationSource
import pl.fenlalia.gjd.parentalControl.activity.ParentalControlDashboardActivity
import pl.fenlalia.gjd.providers.LocalizableDataHolder
import pl.fenlalia.gjd.network.sse.SseClient
import pl.fenlalia.gjd.domain.TrackerId
import tracking.LiveTrackingStore
import localizable.LocalizableProvider

class LiveTrackingService : LifecycleService() {

    /**
     * Source of both event streams; each handler filters it by type with ofType.
     */
    private val eventHub: SseClient by inject()
    private val trackerProvider: LocalizableProvider by inject()
    /**
     * Keyed by the Long tracker id. It holds the first raw level seen for a tracker, and after
     * that the ceiling of the last band reported (80, 60, 40, 20, 15, 10 or 5). It is touched only
     * inside main-thread handlers, so it needs no locking, and it is lost when the service is
     * destroyed.
     */
    private val batteryLevels = LinkedHashMap<Long, Int>()
    private val liveTracking: LiveTrackingStore by inject()
    /**
     * Only its liveTrackerIds set decides when the service stops itself; every other read and
     * write goes through liveTracking.
     */
    private val sessionStore: LiveTrackingStore by inject()

    override fun onBind(intent: Intent): IBinder? {
        // LifecycleService.onBind dispatches its lifecycle event, so the super call must stay even
        // though binding is refused by returning null.
        super.onBind(intent)
        return null
    }

    override fun onCreate() {
        super.onCreate()
        liveTracking.trackingEnabled = true
        eventHub.events
                .ofType(StopLiveTrackingData::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // The set holds the trackers' localizable ids; the event carries the server's tracker id.
                    liveTracking.liveTrackerIds.remove(TrackerId(it.trackerId).localizableId)
                    // Clears the live flag by the server's id, unlike the removal above, which
                    // uses the localizable id.
                    liveTracking.trackerRepository
                            .setLiveTracking(it.trackerId, false)
                    liveTracking.liveTrackingInfo
                            .onNext(LiveTrackingInfo(it.trackerId, NoneSubscriptionState.INSTANCE))
                    // Checked after each stop event, so the service ends only when the last live
                    // tracker has been stopped.
                    if (sessionStore.liveTrackerIds.isEmpty()) {
                        stopSelf()
                    }
                }
                .onExceptionResumeNext(ServiceErrorHandler(this, 0))
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe()

        eventHub.events
                .ofType(TrackerLocationStatusData::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    val trackerId = it.trackerId.trackerId
                    // The first event for a tracker only records its raw level and emits nothing;
                    // band logic starts from the second event.
                    if (batteryLevels.containsKey(trackerId)) {
                        // Emit an update when the battery level enters a new threshold band
                        if (it.batteryLevel != batteryLevels[trackerId]) {
                            // The branches run from the highest band to the lowest, and each fires
                            // only when the stored value is not already that band's ceiling.
                            // Example: stored 73, new 72 gives 72 in (60,80], so 80 is stored and
                            // emitted. A later 70 falls in the same band, so nothing is emitted. A
                            // later 58 stores 60 and emits. Rises above 80 and levels of 0 or
                            // below match no branch, so the stored value stays.
                            if (batteryLevels[trackerId] != 80 &&
                                    it.batteryLevel <= 80 &&
                                    it.batteryLevel > 60
                            ) {
                                batteryLevels[trackerId] = 80
                                liveTracking.liveTrackingInfo
                                        .onNext(LiveTrackingInfo(trackerId, DefaultSubscriptionState.INSTANCE))
                            } else if (batteryLevels[trackerId] != 60 &&
                                    it.batteryLevel <= 60 &&
                                    it.batteryLevel > 40
                            ) {
                                batteryLevels[trackerId] = 60
                                liveTracking.liveTrackingInfo
                                        .onNext(LiveTrackingInfo(trackerId, DefaultSubscriptionState.INSTANCE))
                            } else if (batteryLevels[trackerId] != 40 &&
                                    it.batteryLevel <= 40 &&
                                    it.batteryLevel > 20
                            ) {
                                batteryLevels[trackerId] = 40
                                liveTracking.liveTrackingInfo
                                        .onNext(LiveTrackingInfo(trackerId, DefaultSubscriptionState.INSTANCE))
                            } else if (batteryLevels[trackerId] != 20 &&
                                    it.batteryLevel <= 20 &&
                                    it.batteryLevel > 15
                            ) {
                                batteryLevels[trackerId] = 20
                                liveTracking.liveTrackingInfo
                                        .onNext(LiveTrackingInfo(trackerId, DefaultSubscriptionState.INSTANCE))
                            } else if (batteryLevels[trackerId] != 15 &&
                                    it.batteryLevel <= 15 &&
                                    it.batteryLevel > 10
                            ) {
                                batteryLevels[trackerId] = 15
                                liveTracking.liveTrackingInfo
                                        .onNext(LiveTrackingInfo(trackerId, DefaultSubscriptionState.INSTANCE))
                            } else if (batteryLevels[trackerId] != 10 &&
                                    it.batteryLevel <= 10 &&
                                    it.batteryLevel > 5
                            ) {
                                batteryLevels[trackerId] = 10
                                liveTracking.liveTrackingInfo
                                        .onNext(LiveTrackingInfo(trackerId, DefaultSubscriptionState.INSTANCE))
                            } else if (batteryLevels[trackerId] != 5 &&
                                    it.batteryLevel <= 5 &&
                                    it.batteryLevel > 0
                            ) {
                                batteryLevels[trackerId] = 5
                                liveTracking.liveTrackingInfo
                                        .onNext(LiveTrackingInfo(trackerId, DefaultSubscriptionState.INSTANCE))
                            }
                        }
                    } else {
                        batteryLevels[trackerId] = it.batteryLevel
                    }
                    (trackerProvider as LocalizableDataHolder)
                            .findGpsTrackerByTrackerId(it.trackerId)
                            ?.apply {
                                it.location?.let { locationData ->
                                    setLatLng(locationData.lat, locationData.lon)
                                    locationDescription = locationData.description
                                    locationAccuracy = locationData.accuracy
                                    // A malformed locationTime only skips the timestamp update;
                                    // the remaining fields are still applied.
                                    try {
                                        ParentalControlDashboardActivity.isoDateTimeFormat
                                                .parse(locationData.locationTime)?.apply {
                                                    setLocationTimestamp(time)
                                                }
                                    } catch (e: ParseException) {
                                        e.printStackTrace()
                                    }
                                    // Enum valueOf throws IllegalArgumentException for an unknown
                                    // name, which ends this subscription through
                                    // onExceptionResumeNext.
                                    locationSource = LocationSource.valueOf(locationData.locationType)
                                    // The battery level is copied onto the tracker only when the
                                    // event carries a location.
                                    batteryLevel = it.batteryLevel
                                }
                            }
                            ?.id
                            ?.run {
                                val intent = Intent("pl.fenlalia.gjd.action.REDRAW_CHILDREN_DATA")
                                // The extra is a single-element ArrayList, so receivers read a
                                // list even for one child.
                                intent.putExtra("pl.fenlalia.gjd.CHILDREN_IDS", arrayListOf(this))
                                LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
                                // While a ping is not running, the id is also queued in the
                                // activity's shared synchronizedChildIds set.
                                if (!GJDApplication.instance.isPingRunning) {
                                    MainMapActivity.synchronizedChildIds.add(this)
                                }
                            }
                }
                .onExceptionResumeNext(ServiceErrorHandler(this, 1))
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe()
        liveTracking.trackingEnabled = true
    }

    override fun onDestroy() {
        AppLogger.logVerbose("LiveTrackingService", "onDestroy")
        stopSelf()
        // The flag is cleared before super.onDestroy, which dispatches ON_DESTROY and disposes
        // both subscriptions, so events can still arrive while the flag reads false.
        liveTracking.trackingEnabled = false
        super.onDestroy()
    }
}
