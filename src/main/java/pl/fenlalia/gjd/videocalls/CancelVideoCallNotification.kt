/*
 * Acts as a function that takes cancelled-call data and ignores it. It cancels the notification
 * with ID 101 through the notification manager built from the owner's notification-control
 * context.
 */
package pl.fenlalia.gjd.videocalls

import androidx.core.app.NotificationManagerCompat
import pl.fenlalia.tracker.beans.VideoCallCancelledData

internal class CancelVideoCallNotification(private val owner: VideoCallEventsModel) : (VideoCallCancelledData) -> Unit {

    override fun invoke(cancelled: VideoCallCancelledData) {
        val notificationManager = NotificationManagerCompat.from(owner.incomingCallUseCase.notificationControl.context)
        notificationManager.cancel(101)
    }
}
