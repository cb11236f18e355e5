package app.notifications3

import androidx.core.app.NotificationManagerCompat
import app.dialogs.ContextHolder
import app.notification.IncomingCallIntentFactory
import pl.fenlalia.gjd.utils.PowerManagerUtils
import pl.fenlalia.tracker.beans.VideoCallCancelledData

/**
 * Groups the intent factory, ContextHolder and PowerManagerUtils so they are passed together.
 */
class IncomingCallNotificationDeps(
    val incomingCallNotificationFactory: IncomingCallIntentFactory,
    val notificationControl: ContextHolder,
    val powerManagerUtils: PowerManagerUtils
    ) {

    /** Removes the incoming-call notification (id 101, the one the push handler shows) when the call is cancelled. */
    fun cancelCallNotification(data: VideoCallCancelledData) {
        NotificationManagerCompat.from(notificationControl.context).cancel(101)
    }
}
