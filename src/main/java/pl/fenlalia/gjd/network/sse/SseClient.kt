package pl.fenlalia.gjd.network.sse

import api.ApiHostHolder
import app.server.ServerSetting
import app.sse.SseEventFactory
import eventsource.SseEventSourceProvider
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener

/**
 * The app's one live event stream (server-sent events on the server setting's address): each event, read into its
 * class by [SseEventFactory], goes out on [eventSubject], where screens and services pick it out by class.
 */
class SseClient(
    private val eventSourceProvider: SseEventSourceProvider,
    private val eventFactory: SseEventFactory,
    private val apiHostHolder: ApiHostHolder,
) {

    val eventSubject: Subject<Any> = PublishSubject.create<Any>().toSerialized()

    val events: Observable<Any> get() = eventSubject

    /** The open stream, null while none is open. */
    @Volatile
    var eventSource: EventSource? = null

    /** Opens the stream for the logged-in user unless one is open; it stays open until [disconnect] or a failure. */
    @Synchronized
    fun connect() {
        if (eventSource != null || apiHostHolder.apiHost.isEmpty()) return
        eventSource = eventSourceProvider.open(ServerSetting.resolve(EVENTS_URL), apiHostHolder.apiHost, listener)
    }

    @Synchronized
    fun disconnect() {
        eventSource?.cancel()
        eventSource = null
    }

    private val listener = object : EventSourceListener() {
        override fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) {
            val eventType = SseEventType.values().firstOrNull { it.name == type } ?: return
            runCatching { eventFactory.create(eventType, data) }.getOrNull()?.let { eventSubject.onNext(it) }
        }

        override fun onClosed(eventSource: EventSource) = dropped(eventSource)

        override fun onFailure(eventSource: EventSource, t: Throwable?, response: Response?) = dropped(eventSource)
    }

    /** A stream that ended is forgotten, so that the next [connect] opens a new one. */
    @Synchronized
    private fun dropped(source: EventSource) {
        if (eventSource === source) eventSource = null
    }

    private companion object {
        const val EVENTS_URL = "https://events.vendor-b.example/sse/"
    }

    /**
     * Event kinds delivered over server-sent events. valueOf and name() use these constants
     * exactly as spelled, so a rename changes which string matches.
     */
    enum class SseEventType {
        VIDEO_CALL_REFUSED,
        VIDEO_CALL_BUSY,
        VIDEO_CALL_CANCELLED,
        VIDEO_CALL_MAX_TIME_EXCEEDED,
        VIDEO_CALL_TRACKER_LIMIT_EXCEEDED,
        PULSE_AND_BLOOD_PRESSURE_MEASUREMENT,
        BODY_TEMPERATURE_MEASUREMENT,
        BLOOD_OXYGEN_MEASUREMENT,
        BLOOD_PRESSURE_CALIBRATED,
        CHILD_ALERT,
        CHILD_LOCATION_STATUS,
        CHILD_APP_ACTIVATION,
        TRACKER_LOCATION,
        TRACKER_BATTERY_SAVING,
        TRACKER_ALARM,
        TRACKER_CONFIGURATION_STATUS,
        TRACKER_BATTERY_LEVEL,
        TRACKER_STEPS_COUNTER,
        TRACKER_NEW_IMAGE,
        TRACKER_NEW_VOICE_MESSAGE,
        TRACKER_STATUS,
        MINUTE_THRESHOLD_EXCEEDED,
        STOP_LIVE_TRACKING,
        ZONE_WIFI_SCANNING_RESULT,
        ZONE_WIFI_SCANNING_FAILED,
        SHARE_INVITATION,
        SHARE_CANCELED,
        SHARE_REJECTED,
        NEW_POPUP_MESSAGE,
        ZONE_EVENT,
        SUBSCRIPTION_ACCESS_LEVEL,
        PULSE_AND_BLOOD_PRESSURE_MEASUREMENT_IN_PROGRESS,
        BODY_TEMPERATURE_MEASUREMENT_IN_PROGRESS,
        BLOOD_OXYGEN_MEASUREMENT_IN_PROGRESS,
        SUBSCRIPTIONS_PROMOTION,
        /**
         * Ordinals follow declaration order, so any stored ordinal shifts if a constant is
         * inserted above the last one.
         */
        TRACKER_LOCATION_OD_DEMAND
    }

}
