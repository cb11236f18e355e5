package pl.fenlalia.gjd.service

import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import handlers.ServiceCallback
import app.core.ComponentDispatcher
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.api2.TrackerFunctionalityApi
import app.callbacks.ConsumerDispatch
import app.callbacks.RetryPolicy
import app.core.NotificationHelper
import app.map.ChildRouteHolder
import app.map.LocationRunningInfoProvider
import app.sse.SseNotificationHandler
import localizable.LocalizableProvider
import repository.NotificationApi
import pl.fenlalia.gjd.GJDApplication
import pl.fenlalia.gjd.activity.MainMapActivity
import pl.fenlalia.tracker.beans.BatteryLevelInfo
import pl.fenlalia.tracker.beans.BatterySavingStatus
import pl.fenlalia.tracker.beans.ChildAppActivationInfo
import pl.fenlalia.tracker.beans.ChildLocationStatusSchema
import pl.fenlalia.tracker.beans.SseEventChildAlertItem
import pl.fenlalia.tracker.beans.SseEventTrackerAlarmItem
import pl.fenlalia.tracker.beans.SubscriptionLevelInfo
import pl.fenlalia.tracker.beans.TrackerConfigurationStatus
import pl.fenlalia.tracker.beans.TrackerLocationOnDemandStatus
import pl.fenlalia.tracker.beans.TrackerLocationStatusData
import pl.fenlalia.tracker.beans.TrackerLocationAndStatusNotification
import pl.fenlalia.tracker.beans.RouteInfo
import pl.fenlalia.tracker.beans.TrackerNewImageInfo
import pl.fenlalia.tracker.beans.TrackerNewVoiceMessageInfo
import pl.fenlalia.tracker.beans.TrackerStatusInfo
import pl.fenlalia.tracker.beans.TrackerStepsInfo
import pl.fenlalia.gjd.communication.frames.response.PingResponse
import pl.fenlalia.gjd.network.sse.SseEventConsumer
import pl.fenlalia.gjd.providers.LocalizableDataHolder
import pl.fenlalia.gjd.utils.OnlineStatusChecker
import pl.fenlalia.gjd.utils.shareRefCount
import models.ZendaRaResponse

/**
 * The class is open, but ping handling and stream wiring are final, so subclasses cannot change
 * them.
 */
open class GJDPingService : AbstractPingService() {

    /**
     * With no data holder, the app is told to close and this service stops. Nothing from the ping
     * is applied. The code below calls getDataHolder() without a null check, so this guard must
     * stay first.
     */
    final override fun onPingResponse(response: PingResponse) {
        if (GJDApplication.instance.dataHolder == null) {
            LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(Intent("pl.fenlalia.gjd.action.CLOSE_APP"))
            GJDApplication.instance.trackingFlag = true
            stopSelf()
            return
        }

        // Only a non-empty address is broadcast. A null or empty address sends nothing.
        if (!response.address.isNullOrEmpty()) {
            val intent = Intent("pl.fenlalia.gjd.action.PING_MESSAGE")
            intent.putExtra("pl.fenlalia.gjd.IntentExtras.PING_MESSAGE_TEXT", response.address)
            LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
        }

        GJDApplication.instance.dataHolder.locTokens = response.sequence.toLong()
        GJDApplication.instance.dataHolder.smsTokens = response.interval.toLong()
        // A null subscriptions value keeps the earlier one. subscriptionKey below is overwritten
        // on every ping.
        response.subscriptions?.also { GJDApplication.instance.dataHolder.subscriptions = it }

        GJDApplication.instance.dataHolder.subscriptionKey = response.host

        // Items whose tracker id has no matching tracker are skipped.
        for (item in response.pendingItems.filterIsInstance<TrackerLocationAndStatusNotification>()) {
            val tracker = GJDApplication.instance.getGpsTracker(item.trackerId)
            tracker?.apply {
                isBatteryNotificationEnabled = item.batteryNotificationEnabled
                isMovementNotificationEnabled = item.movementNotificationEnabled
                isMovementNotificationSoundEnabled = item.movementNotificationSoundEnabled
                isRemovedFromHandNotificationEnabled = item.removedFromHandNotificationEnabled
            }
        }

        // mapRestored is set only when ping was not already running. The reload broadcast goes out
        // on every active response.
        if (response.active) {
            if (!GJDApplication.instance.pingRunning) {
                MainMapActivity.mapRestored = true
            }
            val intent2 = Intent("pl.fenlalia.gjd.FORCE_LOCALIZABLES_RELOAD")
            LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent2)
        }

        // Route info is applied to each child named in the history, one entry at a time.
        if (response.history.isNotEmpty()) {
            for (history in response.history.filterIsInstance<RouteInfo>()) {
                (trackerRepository.value as LocalizableDataHolder).findChildById(history.id)?.routeInfo = history
            }
        }
        // Runs after every ping that passes the data holder check, even when history is empty.
        routeRepository.value.checkOnlineStatus()
    }

    /**
     * Subscribes to the SSE event classes and the handler's subjects for the lifetime of this
     * service.
     */
    final override fun onCreate() {
        super.onCreate()
        val handler = eventSource.value
        val subscriptions = ArrayList<Disposable>()

        // SSE event streams, each handled by its own consumer
        val client = handler.sseClient
        val eventStream = client.eventSubject

        // Each chain passes only events of one class to its own SseEventConsumer, each with a
        // different index. shareRefCount is called anew for each chain.
        subscriptions += eventStream.shareRefCount()
            .ofType(BatterySavingStatus::class.java)
            .subscribe(SseEventConsumer(handler, 0))

        subscriptions += eventStream.shareRefCount()
            .ofType(ZendaRaResponse::class.java)
            .subscribe(SseEventConsumer(handler, 9))

        subscriptions += eventStream.shareRefCount()
            .ofType(TrackerLocationStatusData::class.java)
            .subscribe(SseEventConsumer(handler, 7))

        subscriptions += eventStream.shareRefCount()
            .ofType(ChildLocationStatusSchema::class.java)
            .subscribe(SseEventConsumer(handler, 1))

        subscriptions += eventStream.shareRefCount()
            .ofType(BatteryLevelInfo::class.java)
            .subscribe(SseEventConsumer(handler, 3))

        subscriptions += eventStream.shareRefCount()
            .ofType(TrackerStepsInfo::class.java)
            .subscribe(SseEventConsumer(handler, 8))

        subscriptions += eventStream.shareRefCount()
            .ofType(ChildAppActivationInfo::class.java)
            .subscribe(SseEventConsumer(handler, 11))

        subscriptions += eventStream.shareRefCount()
            .ofType(SubscriptionLevelInfo::class.java)
            .subscribe(SseEventConsumer(handler, 12))

        subscriptions += eventStream.shareRefCount()
            .ofType(TrackerNewImageInfo::class.java)
            .subscribe(SseEventConsumer(handler, 13))

        subscriptions += eventStream.shareRefCount()
            .ofType(TrackerNewVoiceMessageInfo::class.java)
            .subscribe(SseEventConsumer(handler, 5))

        subscriptions += eventStream.shareRefCount()
            .ofType(TrackerStatusInfo::class.java)
            .subscribe(SseEventConsumer(handler, 6))

        subscriptions += eventStream.shareRefCount()
            .ofType(TrackerLocationOnDemandStatus::class.java)
            .subscribe(SseEventConsumer(handler, 14))

        subscriptions += eventStream.shareRefCount()
            .ofType(SseEventTrackerAlarmItem::class.java)
            .subscribe(SseEventConsumer(handler, 10))

        subscriptions += eventStream.shareRefCount()
            .ofType(TrackerConfigurationStatus::class.java)
            .subscribe(SseEventConsumer(handler, 2))

        subscriptions += eventStream.shareRefCount()
            .ofType(SseEventChildAlertItem::class.java)
            .subscribe(SseEventConsumer(handler, 4))

        // Register all subscriptions
        for (sub in subscriptions) {
            // All stream subscriptions are added to disposables before the subject subscriptions
            // below.
            disposables.add(sub)
        }

        // Each handler subject gets its own shareRefCount wrapper and its own consumer or
        // callback.
        disposables.add(handler.idSubject.shareRefCount().subscribe { id ->
            val changedIds = listOf(id)
            val redraw = Intent("pl.fenlalia.gjd.action.REDRAW_CHILDREN_DATA")
            redraw.putExtra("pl.fenlalia.gjd.CHILDREN_IDS", ArrayList(changedIds))
            LocalBroadcastManager.getInstance(GJDApplication.instance.applicationContext).sendBroadcast(redraw)
            // When ping is not running, the ids are also queued in synchronizedChildIds in addition to the broadcast.
            if (!GJDApplication.instance.isPingRunning) {
                MainMapActivity.synchronizedChildIds.addAll(changedIds)
            }
        })
        disposables.add(handler.alertSubject.shareRefCount().subscribe(ServiceCallback(this, 2)))
        disposables.add(handler.zoneSubject.shareRefCount().subscribe(ServiceCallback(this, 3)))
        disposables.add(handler.popupSubject.shareRefCount().subscribe { info ->
            val tracker = (trackerRepository.value as LocalizableDataHolder).findGpsTrackerById(info.trackerId)
            // No notification is shown for a voice message from an unknown tracker.
            if (tracker != null) {
                alarmClockApi.value.showNewMessageNotification(tracker)
            }
        })
        disposables.add(handler.notificationSubject.shareRefCount().subscribe(ServiceCallback(this, 1)))
        disposables.add(handler.trackerSubject.shareRefCount().subscribe(ConsumerDispatch(17)))
        val bufferSize = Flowable.bufferSize()
        disposables.add(handler.measurementSubject.shareRefCount().flatMap(RetryPolicy(7), Int.MAX_VALUE, bufferSize).subscribe())

        disposables.add(handler.subscriptionSubject.shareRefCount().filter(ComponentDispatcher(5))
            .flatMap(RetryPolicy(6), Int.MAX_VALUE, bufferSize)
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.computation())
            .subscribe({ list ->
                if (list.isNotEmpty()) {
                    val functionalities = list[0]
                    (trackerRepository.value as LocalizableDataHolder).findGpsTrackerByTrackerId(functionalities.trackerId)
                        ?.trackerFunctions = functionalities.trackerFunctions
                }
            }, ServiceCallback(this, 0)))
    }

    companion object {
        @JvmField
        val photoMessagesApi = org.koin.java.KoinJavaComponent.inject<LocationRunningInfoProvider>(LocationRunningInfoProvider::class.java)
        @JvmField
        val smartWatchApi = org.koin.java.KoinJavaComponent.inject<ChildRouteHolder>(ChildRouteHolder::class.java)
        @JvmField
        val alarmClockApi = org.koin.java.KoinJavaComponent.inject<NotificationHelper>(NotificationHelper::class.java)
        @JvmField
        val trackerRepository = org.koin.java.KoinJavaComponent.inject<LocalizableProvider>(LocalizableProvider::class.java)
        @JvmField
        val routeRepository = org.koin.java.KoinJavaComponent.inject<OnlineStatusChecker>(OnlineStatusChecker::class.java)
        @JvmField
        val eventSource = org.koin.java.KoinJavaComponent.inject<SseNotificationHandler>(SseNotificationHandler::class.java)
        @JvmField
        val notificationApi = org.koin.java.KoinJavaComponent.inject<NotificationApi>(NotificationApi::class.java)
        @JvmField
        val settingsApi = org.koin.java.KoinJavaComponent.inject<TrackerFunctionalityApi>(TrackerFunctionalityApi::class.java)
    }
}
