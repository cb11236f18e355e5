/*
 * Tells whether an alert concerns the battery, for use wherever an alert filter function is
 * expected.
 */
package pl.fenlalia.gjd.network.sse

import pl.fenlalia.tracker.beans.AlertObject
import pl.fenlalia.gjd.enums.AlertType
import app.sse.SseNotificationHandler

class BatteryAlertPredicate(private val observer: SseNotificationHandler) : (AlertObject) -> Boolean {
    override fun invoke(alert: AlertObject): Boolean {
        // A null type gives false, and only EMPTY_BATTERY or LOW_BATTERY give true.
        return alert.alertType?.let {
            observer.run {
                it == AlertType.EMPTY_BATTERY || it == AlertType.LOW_BATTERY
            }
        } ?: false
    }
}
