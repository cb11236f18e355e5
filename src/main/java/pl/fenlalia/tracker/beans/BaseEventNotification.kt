package pl.fenlalia.tracker.beans

import java.io.Serializable

/**
 * What a live alarm event says beyond its kind and owner: the alarm and where it was raised. It
 * travels in intents, so it is serializable.
 */
open class BaseEventNotification : Serializable {
    var alarmId: Long? = null
    var alarmTime: String? = null
    var alarmTimestamp: Long? = null
    var locationTime: String? = null
    var locationTimestamp: Long? = null
    var address: String? = null
    var shortAddress: String? = null
    var lat: Double? = null
    var lon: Double? = null
    var accuracy: Int? = null

    /** When the alarm was raised, else when it was located. */
    val timestamp: Long?
        get() = alarmTimestamp ?: locationTimestamp
}
