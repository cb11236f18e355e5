/*
 * Keeps the app's shared state in step with the server: each ping response is copied into
 * GJDApplication's dataHolder and tracker objects and announced through local broadcasts. onCreate
 * splits the SSE client's event stream by class with ofType, each class going to its own
 * SseEventConsumer built on the same handler. Separately, the handler's own subjects drive
 * redraws, location and photo broadcasts, message, alarm and pulse notifications, and reloads
 * after subscription-level or configuration changes. All subscriptions are kept in the inherited
 * disposables, and every collaborator is resolved lazily through Koin from the companion object.
 */
package pl.fenlalia.gjd.service

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.api2.TrackerFunctionalityApi
import android.app.PendingIntent
import androidx.core.app.NotificationCompat
import app.core.NotificationHelper
import app.dialogs.AppLogger
import app.notification.settings.NotificationSettingsApi
import app.util3.getPendingIntentFlagsForApi23
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.enums.TrackerFunction
import app.map.ChildRouteHolder
import app.map.LocationRunningInfoProvider
import app.sse.SseNotificationHandler
import localizable.LocalizableProvider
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
 * The class is open but both overrides are final, so a subclass cannot change how ping responses
 * are applied or how the event subscriptions are wired.
 */
open class GJDPingService : AbstractPingService() {

    /**
     * Applies one ping response in a fixed order: the dataHolder guard, the address broadcast,
     * token and subscription fields, per-tracker notification flags, the active-state broadcast,
     * route histories, then the online-status check.
     */
    final override fun onPingResponse(response: PingResponse) {
        // Without a dataHolder the app state is gone, so the UI is told to close, the service
        // stops itself, and the early return keeps the later lines from touching the missing
        // holder.
        if (GJDApplication.instance.dataHolder == null) {
            LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(Intent("pl.fenlalia.gjd.action.CLOSE_APP"))
            GJDApplication.instance.trackingFlag = true
            stopSelf()
            return
        }

        // The address is broadcast only when it is neither null nor empty.
        if (!response.address.isNullOrEmpty()) {
            val intent = Intent("pl.fenlalia.gjd.action.PING_MESSAGE")
            intent.putExtra("pl.fenlalia.gjd.IntentExtras.PING_MESSAGE_TEXT", response.address)
            LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
        }

        GJDApplication.instance.dataHolder.locTokens = response.sequence.toLong()
        GJDApplication.instance.dataHolder.smsTokens = response.interval.toLong()
        // A null subscriptions value leaves the previously stored subscriptions untouched.
        response.subscriptions?.also { GJDApplication.instance.dataHolder.subscriptions = it }

        GJDApplication.instance.dataHolder.subscriptionKey = response.host

        // Only TrackerLocationAndStatusNotification items are read here; items whose trackerId
        // matches no known GPS tracker are skipped.
        for (item in response.pendingItems.filterIsInstance<TrackerLocationAndStatusNotification>()) {
            val tracker = GJDApplication.instance.getGpsTracker(item.trackerId)
            tracker?.apply {
                isBatteryNotificationEnabled = item.batteryNotificationEnabled
                isMovementNotificationEnabled = item.movementNotificationEnabled
                isMovementNotificationSoundEnabled = item.movementNotificationSoundEnabled
                isRemovedFromHandNotificationEnabled = item.removedFromHandNotificationEnabled
            }
        }

        // mapRestored is set only when ping was not already running, while the localizables reload
        // broadcast goes out on every active response.
        if (response.active) {
            if (!GJDApplication.instance.pingRunning) {
                MainMapActivity.mapRestored = true
            }
            val intent2 = Intent("pl.fenlalia.gjd.FORCE_LOCALIZABLES_RELOAD")
            LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent2)
        }

        if (response.history.isNotEmpty()) {
            // Each RouteInfo is attached to the child with the same id; a history for an unknown
            // child is dropped.
            for (history in response.history.filterIsInstance<RouteInfo>()) {
                (trackerRepository.value as LocalizableDataHolder).findChildById(history.id)?.routeInfo = history
            }
        }
        routeRepository.value.checkOnlineStatus()
    }

    /**
     * super.onCreate runs first, before any stream is subscribed.
     */
    final override fun onCreate() {
        super.onCreate()
        // The Koin lookup happens here, on first access to eventSource.value, and the same handler
        // is passed to every consumer below.
        val handler = eventSource.value
        val subscriptions = ArrayList<Disposable>()

        // SSE event streams, each handled by its own consumer
        val client = handler.sseClient
        val eventStream = client.eventSubject

        // Each stream passes only events of one class, cast to that class, to its own
        // SseEventConsumer.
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
            // The SSE subscriptions are held in the inherited disposables next to the handler
            // subscriptions added below.
            disposables.add(sub)
        }

        // A changed id is sent as a one-element list; it is wrapped in an ArrayList so putExtra
        // stores it as a Serializable.
        disposables.add(handler.idSubject.shareRefCount().subscribe { id ->
            val changedIds = listOf(id)
            val redraw = Intent("pl.fenlalia.gjd.action.REDRAW_CHILDREN_DATA")
            redraw.putExtra("pl.fenlalia.gjd.CHILDREN_IDS", ArrayList(changedIds))
            LocalBroadcastManager.getInstance(GJDApplication.instance.applicationContext).sendBroadcast(redraw)
            // While ping is not running the id is also queued in
            // MainMapActivity.synchronizedChildIds.
            if (!GJDApplication.instance.isPingRunning) {
                MainMapActivity.synchronizedChildIds.addAll(changedIds)
            }
        })
        disposables.add(handler.alertSubject.shareRefCount().subscribe { item ->
            // A location result is kept for the screens, handed to the resumed map and, when ping is not
            // running, queued for the map's next redraw.
            GJDApplication.instance.sparseTrackers.put(item.localizableId, item)
            val located = Intent("pl.fenlalia.gjd.action.REFRESH_LOCATING_CHILD")
            located.putExtra("pl.fenlalia.gjd.LOCATION", item)
            LocalBroadcastManager.getInstance(GJDApplication.instance.applicationContext).sendBroadcast(located)
            if (!GJDApplication.instance.isPingRunning) {
                MainMapActivity.synchronizedSseItems.add(item)
            }
        })
        disposables.add(handler.zoneSubject.shareRefCount().subscribe { info ->
            // A new photo from the watch tells the screens that the photo asked for was made.
            val photo = Intent("pl.fenlalia.gjd.WAS_PHOTO_MADE")
            // The extra is true only when the event carries an imageId; an event without one still
            // sends the broadcast, with false.
            photo.putExtra("pl.fenlalia.gjd.IntentExtras.PHOTO_WAS_MADE", info.imageId != null)
            LocalBroadcastManager.getInstance(GJDApplication.instance.applicationContext).sendBroadcast(photo)
        })
        // A new-message notification is shown only when the event's trackerId matches a known GPS
        // tracker; otherwise the event is ignored.
        disposables.add(handler.popupSubject.shareRefCount().subscribe { info ->
            val tracker = (trackerRepository.value as LocalizableDataHolder).findGpsTrackerById(info.trackerId)
            if (tracker != null) {
                alarmClockApi.value.showNewMessageNotification(tracker)
            }
        })
        disposables.add(handler.notificationSubject.shareRefCount().subscribe { item ->
            // A new alarm goes to the resumed screen's alert receiver and to the notification bar.
            val alert = Intent("pl.fenlalia.gjd.action.IN_PING_NOTIFICATION")
            alert.putExtra("pl.fenlalia.gjd.IN_PING_NOTIFICATION", item)
            LocalBroadcastManager.getInstance(GJDApplication.instance.applicationContext).sendBroadcast(alert)
            // The broadcast above goes out for every item, but the notification needs both a known
            // localizable and an alert type.
            val localizable = (trackerRepository.value as LocalizableDataHolder).findLocalizableById(item.localizableId)
            val alertType = item.alertType
            if (localizable != null && alertType != null) {
                val notificationHelper = alarmClockApi.value
                val builder = notificationHelper.createBaseBuilder(localizable, "pl.fenlalia.gjd.IN_PING_NOTIFICATION_ID_TAG")
                    .setContentText(notificationHelper.context.getString(alertType.messageTextStringRedId, item.localizableName))
                    .setAutoCancel(true)
                try {
                    // Reusing this tag with the localizable id replaces an earlier alarm
                    // notification for the same localizable; the Long id is cut to an Int, e.g. id
                    // 5 becomes notification id 5. A SecurityException from notify is caught and
                    // dropped, so it does not reach the subscriber.
                    notificationHelper.notificationManager.notify("pl.fenlalia.gjd.IN_PING_NOTIFICATION_ID_TAG", localizable.id.toInt(), builder.build())
                } catch (e: SecurityException) {
                }
            }
        })
        // Events without a trackerId, or whose tracker is not known, produce no notification.
        disposables.add(handler.trackerSubject.shareRefCount().subscribe { zendaRaResponse ->
            if (zendaRaResponse.trackerId != null) {
                val provider = trackerRepository.value as LocalizableDataHolder
                val tracker = provider.findGpsTrackerById(zendaRaResponse.trackerId!!)
                if (tracker != null) {
                    val notificationHelper = alarmClockApi.value
                    val builder = notificationHelper.createBaseBuilder(tracker, "pl.fenlalia.gjd.PULSE_ID_TAG")
                    builder.setSmallIcon(R.drawable.ic_blood_notification)
                    val isSupportsBloodParameters = tracker.supportsFunction(TrackerFunction.BLOOD_PRESSURE_MEASUREMENT)
                    // The pulse and pressure values are read from the tracker's stored
                    // zendaRaResult, not from the event. A null or zero pulse selects the error
                    // text instead; for example, pulse 72 with pressure support and systolic 120
                    // gives inbox lines for pulse 72 and systolic 120.
                    if (tracker.zendaRaResult?.pulse != null && tracker.zendaRaResult?.pulse != 0) {
                        builder.setContentText(notificationHelper.context.getString(R.string.pulse_notification_content_text))
                        val bigStyle = NotificationCompat.InboxStyle()
                        bigStyle.setBigContentTitle(notificationHelper.context.getString(R.string.pulse_notification_content_text))
                        bigStyle.addLine(notificationHelper.context.getString(R.string.pulse_notification_content_text_pulse, tracker.zendaRaResult?.pulse))
                        // Systolic and diastolic lines follow only when the tracker supports
                        // pressure and each value is present.
                        if (isSupportsBloodParameters) {
                            tracker.zendaRaResult?.systolicPressure?.let {
                                bigStyle.addLine(notificationHelper.context.getString(R.string.pulse_notification_content_text_pressure_systolic, it.toInt()))
                            }
                            tracker.zendaRaResult?.diastolicPressure?.let {
                                bigStyle.addLine(notificationHelper.context.getString(R.string.pulse_notification_content_text_pressure_diastolic, it.toInt()))
                            }
                        }
                        builder.setStyle(bigStyle)
                    } else {
                        // Trackers that support pressure get pulse_notification_content_error; the
                        // others get pulse_notification_content_error_with_no_pressure.
                        builder.setContentText(notificationHelper.context.getString(
                            if (isSupportsBloodParameters) R.string.pulse_notification_content_error else R.string.pulse_notification_content_error_with_no_pressure
                        ))
                    }
                    val context = notificationHelper.notificationsPendingIntentFactory.context
                    val intent = Intent(context, MainMapActivity::class.java)
                    // With SINGLE_TOP and CLEAR_TOP, a MainMapActivity already in the task is
                    // reused and any activities above it are finished, instead of a new map being
                    // stacked.
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.putExtra("pl.fenlalia.gjd.IntentExtras.ID", tracker.id)
                    // The pulse extra may be null when the stored result has no pulse.
                    intent.putExtra("pl.fenlalia.gjd.PULSE", tracker.zendaRaResult?.pulse)
                    intent.putExtra("pl.fenlalia.gjd.PULSE_TIMESTAMP", tracker.pulseTimestamp)
                    // The request code is the tracker id, so each tracker keeps its own
                    // PendingIntent; tapping the notification dismisses it.
                    builder.setContentIntent(PendingIntent.getActivity(context, tracker.id.toInt(), intent, getPendingIntentFlagsForApi23()))
                    builder.setAutoCancel(true)
                    try {
                        // The same tag and tracker id replace any earlier pulse notification
                        // for that tracker.
                        notificationHelper.notificationManager.notify("pl.fenlalia.gjd.PULSE_ID_TAG", tracker.id.toInt(), builder.build())
                    } catch (e: SecurityException) {
                    }
                }
            }
        })
        // A new subscription level sets the account's access levels (and so the ping interval) and reloads
        // the localizables with their functions.
        disposables.add(handler.measurementSubject.shareRefCount().flatMap { info: SubscriptionLevelInfo ->
            GJDApplication.instance.dataHolder.accessLevels = info.subscriptionAccessLevel
            // The access levels are stored before updatePingInterval runs, and a failed reload is
            // logged and turned into completion, so one error does not end the stream, which has
            // no error handler.
            updatePingInterval()
            (trackerRepository.value as LocalizableDataHolder).localizableRepository.synchronizeAllLocalizables()
                .doOnError { error -> AppLogger.logErrorTag("GJDPingService", "subscription level", error) }
                .onErrorComplete().toObservable<Any>()
        }.subscribe())

        // A finished configuration reloads that tracker's functions.
        disposables.add(handler.subscriptionSubject.shareRefCount().filter { it.isComplete() }
            .flatMap { status: TrackerConfigurationStatus -> settingsApi.value.getTrackerFunctionality(status.getTrackerId()).toObservable()
                .doOnError { error -> AppLogger.logErrorTag("GJDPingService", "tracker functionality", error) }
                .onErrorResumeNext(Observable.empty()) }
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.computation())
            .subscribe({ list ->
                if (list.isNotEmpty()) {
                    // Only the first functionality entry is applied; further entries are ignored,
                    // and an empty list changes nothing.
                    val functionalities = list[0]
                    (trackerRepository.value as LocalizableDataHolder).findGpsTrackerByTrackerId(functionalities.trackerId)
                        ?.trackerFunctions = functionalities.trackerFunctions
                }
            }, { error -> AppLogger.logErrorTag("GJDPingService", "tracker functionality", error) }))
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
        val notificationApi = org.koin.java.KoinJavaComponent.inject<NotificationSettingsApi>(NotificationSettingsApi::class.java)
        @JvmField
        val settingsApi = org.koin.java.KoinJavaComponent.inject<TrackerFunctionalityApi>(TrackerFunctionalityApi::class.java)
    }
}
