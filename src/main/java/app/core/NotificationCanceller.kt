/*
 * Cancels the untagged notification for one id and also the notifications under four fixed tags
 * that use the same id.
 */
package app.core

import androidx.core.app.NotificationManagerCompat
import kotlin.math.absoluteValue

class NotificationCanceller(val notificationManager: NotificationManagerCompat) {

  fun cancelNotifications(notificationId: Long) {
    with(notificationManager) {
      // The id is converted with absoluteValue and then toInt, so -5 becomes 5, and a value beyond
      // Int range keeps only its low 32 bits.
      cancel(notificationId.absoluteValue.toInt())
      cancel("pl.fenlalia.gjd.IN_PING_NOTIFICATION_ID_TAG", notificationId.absoluteValue.toInt())
      cancel("pl.fenlalia.gjd.NEW_MESSAGE_NOTIFICATION_ID_TAG", notificationId.absoluteValue.toInt())
      cancel("pl.fenlalia.gjd.DANGER_NOTIFICATION_ID_TAG", notificationId.absoluteValue.toInt())
      cancel("pl.fenlalia.gjd.PULSE_ID_TAG", notificationId.absoluteValue.toInt())
    }
  }

}
