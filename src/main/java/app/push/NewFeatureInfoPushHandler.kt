/*
 * Handles pushes that carry a new_feature_info_title key. It copies every data entry into an
 * Intent and publishes it on the shared activity handler's subject, but only once the application
 * reports it is configured; otherwise it just logs.
 */
package app.push

import app.dialogs.AppLogger
import app.notifications3.ActivityPushHandlerHolder
import app.push2.PushMessageHandler
import pl.fenlalia.gjd.GJDApplication
import android.content.Context
import android.content.Intent
import com.google.firebase.messaging.RemoteMessage

class NewFeatureInfoPushHandler(
  private val newFeatureInfoDialogUseCase: ActivityPushHandlerHolder
) : PushMessageHandler {

  override fun shouldHandle(remoteMessage: RemoteMessage): Boolean {
    return remoteMessage.data.containsKey("new_feature_info_title")
  }

  override fun handle(context: Context, remoteMessage: RemoteMessage) {
    if (remoteMessage.data.containsKey("new_feature_info_title")) {
      if (GJDApplication.isConfigured) {
        val intent = Intent("pl.fenlalia.gjd.NEW_FEATURE_INFO")

        // Each data entry is forwarded as a string extra under its push key.
        remoteMessage.data.keys.forEach {
          intent.putExtra(it, remoteMessage.data[it])
        }
        newFeatureInfoDialogUseCase.activityPushHandler.subject.onNext(intent)
      } else {
        AppLogger.logVerboseTag("CustomFirebaseMessagingService", "Can't handle FB message because user isn't logged in")
      }
    }
  }

}
