/*
 * Builds the PendingIntent that opens AwaitingVideoCallActivity for an incoming call, passing the
 * caller's action and the push data as an extra. The companion builder uses none of the instance
 * fields.
 */
package app.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.core.ContextHolder3
import app.dialogs.ContextHolder
import app.util3.getPendingIntentFlagsForApi31
import pl.fenlalia.gjd.activity.AwaitingVideoCallActivity
import pl.fenlalia.gjd.domain.IncomingCallPushData

class IncomingCallIntentFactory(
    val notificationControl: ContextHolder,
    val uriParser: ContextHolder3,
    val context: Context
) {

    companion object {
        fun createIncomingCallPendingIntent(action: String, context: Context, data: IncomingCallPushData): PendingIntent {
            val pendingIntent = Intent(context, AwaitingVideoCallActivity::class.java).apply {
                this.action = action
                // NEW_TASK allows the start from a non-Activity context such as a notification;
                // CLEAR_TOP reuses an existing instance by clearing the activities above it.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra("pl.fenlalia.gjd.INCOMING_CALL_DATA", data)
            }.let {
                // Request code 0 is the same on every call, and extras are not part of
                // PendingIntent matching, so two calls with the same action refer to one
                // PendingIntent; the flags decide whether its extras are replaced.
                PendingIntent.getActivity(
                    context,
                    0,
                    it,
                    getPendingIntentFlagsForApi31()
                )
            }

            return pendingIntent
        }
    }
}
