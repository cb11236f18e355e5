/*
 * Holds one tracker's notification switches for battery, movement, movement sound and removal from
 * hand, and is Serializable for Java serialization. equals and hashCode both cover all five
 * properties, so two instances match only when the trackerId and every switch agree. Every
 * constructor argument has a default, so a no-argument constructor gives trackerId 0 with all
 * switches off. movementNotificationSoundEnabled is read-only after construction.
 */
package pl.fenlalia.tracker.beans

import java.io.Serializable

class TrackerLocationAndStatusNotification(
    var trackerId: Long = 0,
    var batteryNotificationEnabled: Boolean = false,
    var movementNotificationEnabled: Boolean = false,
    val movementNotificationSoundEnabled: Boolean = false,
    var removedFromHandNotificationEnabled: Boolean = false
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrackerLocationAndStatusNotification) return false

        if (trackerId != other.trackerId) return false
        if (batteryNotificationEnabled != other.batteryNotificationEnabled) return false
        if (movementNotificationEnabled != other.movementNotificationEnabled) return false
        if (movementNotificationSoundEnabled != other.movementNotificationSoundEnabled) return false
        return removedFromHandNotificationEnabled == other.removedFromHandNotificationEnabled
    }

    override fun hashCode(): Int {
        // Each boolean adds 1 or 0 after multiplying by 31. With trackerId 0 and only battery on,
        // the steps give 1, 31, 961 and then 29791.
        var result = trackerId.hashCode()
        result = 31 * result + (if (batteryNotificationEnabled) 1 else 0)
        result = 31 * result + (if (movementNotificationEnabled) 1 else 0)
        result = 31 * result + (if (movementNotificationSoundEnabled) 1 else 0)
        result = 31 * result + (if (removedFromHandNotificationEnabled) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "TrackerLocationAndStatusNotification(trackerId=$trackerId, batteryNotificationEnabled=$batteryNotificationEnabled, movementNotificationEnabled=$movementNotificationEnabled, movementNotificationSoundEnabled=$movementNotificationSoundEnabled, removedFromHandNotificationEnabled=$removedFromHandNotificationEnabled)"
    }
}
