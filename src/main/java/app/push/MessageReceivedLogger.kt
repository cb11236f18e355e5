/*
 * Catch-all handler that writes one verbose log line per push with its message id, delivery delay
 * and priorities.
 */
package app.push

import app.dialogs.AppLogger
import app.push2.PushMessageHandler
import android.content.Context
import com.google.firebase.messaging.RemoteMessage

class MessageReceivedLogger : PushMessageHandler {

  override fun shouldHandle(remoteMessage: RemoteMessage): Boolean {
    return true
  }

  override fun handle(context: Context, remoteMessage: RemoteMessage) {
    // The !! assertion throws if the intent carries no extras.
    val data = remoteMessage.toIntent().extras!!

    // Prefers the google-prefixed keys and falls back to the unprefixed ones.
    val messageId = data.getString("google.message_id") ?: data.getString("message_id")
    // The delay is the local clock minus the sender's timestamp, so clock skew can make it
    // negative.
    val delay = System.currentTimeMillis() - remoteMessage.sentTime
    val priority = remoteMessage.priority
    val originalPriority = data.getString("google.original_priority") ?: data.getString("google.priority")
    // 1 - high, 2 - normal, 0 - unknown
    val originalPriorityCode = when {
      originalPriority == "high" -> 1
      originalPriority == "normal" -> 2
      else -> 0
    }

    AppLogger.logVerbose(this, "onMessageReceived() ID: $messageId, Delay: $delay, Priority: $priority, Original Priority: $originalPriorityCode")
  }

}
