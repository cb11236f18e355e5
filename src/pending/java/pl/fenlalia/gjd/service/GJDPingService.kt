package pl.fenlalia.gjd.service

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
import maps.LocationRunningInfoProvider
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
        if (GJDApplication.instance.getDataHolder() == null) {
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

        GJDApplication.instance.getDataHolder().locTokens = response.sequence
        GJDApplication.instance.getDataHolder().smsTokens = response.interval
        // A null subscriptions value keeps the earlier one. subscriptionKey below is overwritten
        // on every ping.
        response.subscriptions?.also { GJDApplication.instance.getDataHolder().subscriptions = it }

        GJDApplication.instance.getDataHolder().subscriptionKey = response.host

        // Items whose tracker id has no matching tracker are skipped.
        for (item in response.pendingItems) {
            val tracker = GJDApplication.instance.getGpsTracker(item.trackerId)
            tracker?.apply {
                setBatteryNotificationEnabled(item.batteryNotificationEnabled)
                setMovementNotificationEnabled(item.movementNotificationEnabled)
                setMovementNotificationSoundEnabled(item.movementNotificationSoundEnabled)
                setRemovedFromHandNotificationEnabled(item.removedFromHandNotificationEnabled)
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
            for (history in response.history) {
                (trackerRepository.value as LocalizableDataHolder).findChildById(history.id).setRouteInfo(history)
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
        val subscriptions = ArrayList<K4.b_2>()

        // SSE event streams, each handled by its own consumer
        val client = handler.sseClient
        val eventStream = client.eventSubject

        // Each chain passes only events of one class to its own SseEventConsumer, each with a
        // different index. shareRefCount is called anew for each chain.
        subscriptions += shareRefCount(eventStream)
            .ofType(BatterySavingStatus::class.java).l()
            .subscribe(SseEventConsumer(handler, 0))

        subscriptions += shareRefCount(eventStream)
            .ofType(ZendaRaResponse::class.java).l()
            .subscribe(SseEventConsumer(handler, 9))

        subscriptions += shareRefCount(eventStream)
            .ofType(TrackerLocationStatusData::class.java).l()
            .subscribe(SseEventConsumer(handler, 7))

        subscriptions += shareRefCount(eventStream)
            .ofType(ChildLocationStatusSchema::class.java).l()
            .subscribe(SseEventConsumer(handler, 1))

        subscriptions += shareRefCount(eventStream)
            .ofType(BatteryLevelInfo::class.java).l()
            .subscribe(SseEventConsumer(handler, 3))

        subscriptions += shareRefCount(eventStream)
            .ofType(TrackerStepsInfo::class.java).l()
            .subscribe(SseEventConsumer(handler, 8))

        subscriptions += shareRefCount(eventStream)
            .ofType(ChildAppActivationInfo::class.java).l()
            .subscribe(SseEventConsumer(handler, 11))

        subscriptions += shareRefCount(eventStream)
            .ofType(SubscriptionLevelInfo::class.java).l()
            .subscribe(SseEventConsumer(handler, 12))

        subscriptions += shareRefCount(eventStream)
            .ofType(TrackerNewImageInfo::class.java).l()
            .subscribe(SseEventConsumer(handler, 13))

        subscriptions += shareRefCount(eventStream)
            .ofType(TrackerNewVoiceMessageInfo::class.java).l()
            .subscribe(SseEventConsumer(handler, 5))

        subscriptions += shareRefCount(eventStream)
            .ofType(TrackerStatusInfo::class.java).l()
            .subscribe(SseEventConsumer(handler, 6))

        subscriptions += shareRefCount(eventStream)
            .ofType(TrackerLocationOnDemandStatus::class.java).l()
            .subscribe(SseEventConsumer(handler, 14))

        subscriptions += shareRefCount(eventStream)
            .ofType(SseEventTrackerAlarmItem::class.java).l()
            .subscribe(SseEventConsumer(handler, 10))

        subscriptions += shareRefCount(eventStream)
            .ofType(TrackerConfigurationStatus::class.java).l()
            .subscribe(SseEventConsumer(handler, 2))

        subscriptions += shareRefCount(eventStream)
            .ofType(SseEventChildAlertItem::class.java).l()
            .subscribe(SseEventConsumer(handler, 4))

        // Register all subscriptions
        for (sub in subscriptions) {
            // All stream subscriptions are added to disposables before the subject subscriptions
            // below.
            disposables.c(sub)
        }

        // Each handler subject gets its own shareRefCount wrapper and its own consumer or
        // callback.
        disposables.c(shareRefCount(handler.idSubject).subscribe(ConsumerDispatch(16)))
        disposables.c(shareRefCount(handler.alertSubject).subscribe(ServiceCallback(this, 2)))
        disposables.c(shareRefCount(handler.zoneSubject).subscribe(ServiceCallback(this, 3)))
        disposables.c(shareRefCount(handler.popupSubject).subscribe(ConsumerDispatch(14)))
        disposables.c(shareRefCount(handler.notificationSubject).subscribe(ServiceCallback(this, 1)))
        disposables.c(shareRefCount(handler.trackerSubject).subscribe(ConsumerDispatch(17)))
        val bufferSize = H4.e.a
        disposables.c(shareRefCount(handler.measurementSubject).h(RetryPolicy(7), Int.MAX_VALUE, bufferSize).b())

        disposables.c(io.reactivex.internal.operators.observable.A_2(shareRefCount(handler.subscriptionSubject), ComponentDispatcher(5))
            .h(RetryPolicy(6), Int.MAX_VALUE, bufferSize)
            .o(Schedulers.newThread())
            .j(Schedulers.computation())
            .a(ConsumerDispatch(15), ServiceCallback(this, 0)))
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
