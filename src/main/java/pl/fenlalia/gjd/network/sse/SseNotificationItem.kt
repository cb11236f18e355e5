/*
 * An event notification giving an alert type, localizable id and name, battery level and alarm
 * status. Each field has a default, and the id defaults to 0.
 */
package pl.fenlalia.gjd.network.sse

import pl.fenlalia.tracker.beans.BaseEventNotification
import pl.fenlalia.gjd.communication.frames.data.AlarmStatus
import pl.fenlalia.gjd.enums.AlertType

data class SseNotificationItem(
    val alertType: AlertType? = null,
    val localizableId: Long = 0,
    val localizableName: String? = null,
    val batteryLevel: Int? = null,
    val alertStatus: AlarmStatus? = null
) : BaseEventNotification()
