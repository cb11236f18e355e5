/*
 * Turns a deeplink push into an in-app popup. It reads the button label and deeplink, builds HTML
 * from the optional title and message, and publishes an Intent carrying PushWithPopupData on the
 * popup handler's subject. The popup gets two buttons: the deeplink as the primary action and a
 * localized close button.
 */
package app.push

import app.notifications3.PushPopupHandler
import app.push2.PushMessageHandler
import app.util3.getAction
import pl.fenlalia.androidutils.R
import pl.fenlalia.gjd.notification.domain.PushButtonStyle
import pl.fenlalia.gjd.notification.domain.PushPopupButtonView
import pl.fenlalia.gjd.notification.domain.PushWithPopupData
import pl.fenlalia.gjd.utils.ActionButtonType
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.google.firebase.messaging.RemoteMessage

class DeeplinkPopupPushHandler(
  private val pushWithPopupUseCase: PushPopupHandler) : PushMessageHandler {

  override fun shouldHandle(remoteMessage: RemoteMessage): Boolean {
    val action = remoteMessage.getAction()

    return action == "PUSH_WITH_DEEPLINK"
  }

  override fun handle(context: Context, remoteMessage: RemoteMessage) {
    // Without a button label or a deeplink, the push is dropped silently.
    val deeplinkText = remoteMessage.data["deeplinkButtonName"] ?: return
    val deeplink = remoteMessage.data["deeplink"] ?: return
    val title = remoteMessage.data["title"]
    var htmlContent = remoteMessage.data["message"]

    // No popup is shown when both title and message are empty.
    if (!(TextUtils.isEmpty(title) && TextUtils.isEmpty(htmlContent))) {
      // With title "Hi" and message "<b>x</b>", this yields <html><h2>Hi</h2><b>x</b><br/></html>.
      if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(htmlContent)) {
        htmlContent = "<html><h2>${title}</h2>${htmlContent}<br/></html>"
      } else {
        // A title alone becomes an h1 page, and a message alone is passed through unchanged as raw
        // HTML.
        if (!TextUtils.isEmpty(title)) {
          htmlContent = "<html><h1>${title}</h1>"
        }
      }

      // The branches above leave htmlContent non-null here, so the fallback only satisfies the
      // type.
      val realHtmlContent = htmlContent ?: ""
      val buttonList = listOf(
        PushPopupButtonView(
          deeplinkText,
          deeplink,
          ActionButtonType.DEEPLINK,
          PushButtonStyle.PRIMARY),
        PushPopupButtonView(
          context.getString(R.string.notification_button_text_close),
          null,
          ActionButtonType.CLOSE,
          null))
      val pushData = PushWithPopupData(
        null,
        null,
        null,
        realHtmlContent,
        false,
        null,
        buttonList)
      val intent = Intent("PUSH_WITH_POPUP")

      intent.putExtra("pl.fenlalia.androidutils.PUSH_WITH_POPUP_DATA", pushData)
      pushWithPopupUseCase.activityPushHandler.subject.onNext(intent)
    }
  }

}
