/*
 * Catch-all handler that logs every push to analytics, labelled as the first push or a later one,
 * then clears the stored flag so that all later pushes get the "next" label.
 */
package app.push

import app.core.AnalyticsTracker
import app.core.AppPreferences
import app.push2.PushMessageHandler
import android.content.Context
import com.google.firebase.messaging.RemoteMessage

class FirstPushMessageHandler(
  private val sharedPreferenceManager: AppPreferences
) : PushMessageHandler {

  override fun shouldHandle(remoteMessage: RemoteMessage): Boolean {
    return true
  }

  override fun handle(context: Context, remoteMessage: RemoteMessage) {
    with(sharedPreferenceManager) {
      val eventLabel = if (isFirstPush) {
        "receive_push_first"
      } else {
        "receive_push_next"
      }

      AnalyticsTracker.logEvent(null,
        "CustomFirebaseMessagingService",
        eventLabel,
        null)

      isFirstPush = false
    }
  }

}
