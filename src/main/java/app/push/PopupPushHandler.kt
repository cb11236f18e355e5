/*
 * Routes pushes whose action is PUSH_WITH_POPUP to the popup handler. It passes the raw data map
 * unchanged, so that handler builds the popup content and buttons itself.
 */
package app.push

import app.notifications3.PushPopupHandler
import app.push2.PushMessageHandler
import app.util3.getAction
import android.content.Context
import com.google.firebase.messaging.RemoteMessage

class PopupPushHandler(
  private val pushWithPopupUseCase: PushPopupHandler) : PushMessageHandler {

  override fun shouldHandle(remoteMessage: RemoteMessage): Boolean {
    val action = remoteMessage.getAction()

    return action == "PUSH_WITH_POPUP"
  }

  override fun handle(context: Context, remoteMessage: RemoteMessage) {
    val pushDataMap = remoteMessage.data

    pushWithPopupUseCase.dispatchPushWithPopup(pushDataMap)
  }

}
