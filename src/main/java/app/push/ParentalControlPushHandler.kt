/*
 * Handles every push whose action starts with PARENTAL_. It tracks analytics for the
 * configuration-started and device-configured actions, and on the latter it marks the matching
 * child as BSF-activated. It then rebroadcasts all push data locally under the parental-control
 * action, so listeners receive every PARENTAL_ action, not only the two tracked ones.
 */
package app.push

import app.analytics.ParentalAnalytics
import app.core.AnalyticsTracker
import app.dialogs.AppLogger
import app.events.PcAccessFinishedEvent
import app.events.PcAccessStartedCodeInsertedEvent
import localizable.LocalizableProvider
import app.push2.PushMessageHandler
import app.util3.getAction
import pl.fenlalia.androidutils.`Constants$IntentActions$ParentalControlPushType` as ParentalControlPushType
import pl.fenlalia.gjd.providers.LocalizableDataHolder
import pl.fenlalia.tracker.beans.Child
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.RemoteMessage

class ParentalControlPushHandler(
  private val localizableProvider: LocalizableProvider,
  private val parentalControlLogger: ParentalAnalytics
) : PushMessageHandler {

  override fun shouldHandle(remoteMessage: RemoteMessage): Boolean {
    val action = remoteMessage.getAction()
    return action?.startsWith("PARENTAL_") ?: false
  }

  override fun handle(context: Context, remoteMessage: RemoteMessage) {
    val action = remoteMessage.getAction()

    // This repeats the shouldHandle check, so handle does nothing when it is called directly with
    // another action.
    if (!TextUtils.isEmpty(action) && action!!.startsWith("PARENTAL_")) {
      if (action == ParentalControlPushType.PARENTAL_CHILD_DEVICE_CONFIGURED.name) {
        AnalyticsTracker.trackEvent(PcAccessFinishedEvent.INSTANCE)

        val childIdStr = remoteMessage.data["childId"]
        var child: Child? = null

        if (!TextUtils.isEmpty(childIdStr)) {
          // toLong throws NumberFormatException on a non-numeric childId, which also stops the
          // broadcast below.
          val childId = childIdStr!!.toLong()
          // The cast assumes the injected provider is a LocalizableDataHolder and throws
          // otherwise.
          val localizable = (localizableProvider as LocalizableDataHolder).findLocalizableById(childId)

          if (localizable == null) {
            AppLogger.logVerbose(this, "Push with not recognized localizable id")
          } else if (localizable is Child) {
            child = localizable
          }
        }

        child?.isBsfActivated = true
      } else if (action == ParentalControlPushType.PARENTAL_CHILD_DEVICE_CONFIGURATION_STARTED.name) {
        AnalyticsTracker.trackEvent(PcAccessStartedCodeInsertedEvent.INSTANCE)
      }

      val intent = Intent("pl.fenlalia.androidutils.PARENTAL_CONTROL")

      for (key in remoteMessage.data.keys) {
        intent.putExtra(key, remoteMessage.data[key])
      }

      LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }
  }

}
