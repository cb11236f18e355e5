/*
 * Push handler that reacts only to the remote-logging action and switches Bugfender remote logging
 * on or off from the message's enabled flag, posting the change to the main looper.
 */
package app.push

import app.push2.PushMessageHandler
import app.util3.getAction
import pl.fenlalia.androidutils.bugfender.BugfenderManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.firebase.messaging.RemoteMessage

class BugfenderLoggingPushHandler(
  private val bugfenderHandler: BugfenderManager) : PushMessageHandler {

  override fun shouldHandle(remoteMessage: RemoteMessage): Boolean {
    val action = remoteMessage.getAction()

    if (action == "pl.fenlalia.androidutils.UPDATE_REMOTE_LOGGING_STATE") {
      return true
    }
    return false
  }

  override fun handle(context: Context, remoteMessage: RemoteMessage) {
    // The logging state is changed on the main thread
    Handler(Looper.getMainLooper()).post {
      // A missing value or anything other than a case-insensitive "true" becomes false through
      // String?.toBoolean, so such a push turns remote logging off.
      val shouldEnable = remoteMessage.data["enabled"].toBoolean()

      bugfenderHandler.changeRemoteLoggingState(shouldEnable)
    }
  }

}
