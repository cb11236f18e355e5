/*
 * Handles an action button tap according to its type. CALL dials the link as a phone number, URL
 * opens it with an external view intent, and DEEPLINK resolves it to a DeepLink and hands that to
 * DeepLinkingHelper. A null link ends every branch without doing anything, and any other button
 * type is ignored.
 */
package app.core

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import app.deeplink.DeepLink
import app.deeplink.DeepLinkResolver
import app.dialogs.AppLogger
import app.dialogs3.PushPopupObserver
import pl.fenlalia.tracker.beans.Localizable
import pl.fenlalia.gjd.utils.ActionButtonType
import pl.fenlalia.gjd.utils.dialNumber

class DeepLinkActionHandler(private val deepLinkResolver: DeepLinkResolver, private val deepLinkingHelper: DeepLinkingHelper) {
  fun handleActionButton(activity: FragmentActivity, websiteLink: String?, actionButtonType: ActionButtonType,
                         localizable: Localizable?) {

    when (actionButtonType) {
      ActionButtonType.CALL -> {
        websiteLink?.let {

          activity.dialNumber(websiteLink)
        }
      }
      ActionButtonType.URL -> {
        try {
          // The elvis return leaves the whole method before an Intent is built when the link is
          // null.
          val i = Intent(Intent.ACTION_VIEW, Uri.parse(websiteLink ?: return))
          activity.startActivity(i)
        } catch (e: ActivityNotFoundException) {
          AppLogger.logVerboseTag(PushPopupObserver::class.java.name, "Open url error: " + e.message)
        }
      }
      ActionButtonType.DEEPLINK -> {
        val uri = Uri.parse(websiteLink ?: return)
        val deepLink: DeepLink? = deepLinkResolver.resolve(uri)
        // A URI the resolver cannot map gives null and is dropped. The activity is passed as both
        // of the helper's first two arguments.
        deepLink?.let { deepLinkingHelper.handleActionButton(activity, activity, localizable, deepLink) }
      }
      else -> {
      }
    }

  }
}
