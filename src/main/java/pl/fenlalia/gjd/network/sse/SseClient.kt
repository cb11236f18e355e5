package pl.fenlalia.gjd.network.sse

import io.reactivex.subjects.PublishSubject

class SseClient {

    /** Every event that arrives over the connection, read by type (`ofType`) by its consumers. */
    val eventSubject: PublishSubject<Any> = PublishSubject.create()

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
