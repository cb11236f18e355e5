/*
 * Builds and posts notifications about localizables. createBaseBuilder prepares a builder on the
 * general channel with the app name, a timestamp, a group tag and the avatar as large icon, and
 * adds vibration and sound depending on AppPreferences. showNewMessageNotification replaces the
 * title, text and icon and adds a tap intent that opens ChatActivity for the tracker. It posts
 * under the new-message tag with the tracker id as an int, which for non-negative ids is one of
 * the tag and id pairs that NotificationCanceller clears.
 */
package app.core

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.dialogs.NotificationChannels
import localizable.LocalizableProvider
import app.notification.NotificationChannelsFactory
import app.util3.getPendingIntentFlagsForApi23
import pl.fenlalia.gjd.R
import pl.fenlalia.tracker.beans.GpsTracker
import pl.fenlalia.tracker.beans.Localizable
import pl.fenlalia.gjd.chat.view.ChatActivity
import pl.fenlalia.gjd.image.LocalizableAvatarProvider

class NotificationHelper(val context: Context, private val localizableProvider: LocalizableProvider,
                         val notificationManager: NotificationManagerCompat, private val localizableAvatarProvider: LocalizableAvatarProvider,
                         private val notificationChannelsFactory: NotificationChannelsFactory, private val globalSharedPreferenceManager: AppPreferences,
                         val notificationsPendingIntentFactory: RootClassConfig) {

  /**
   * The tag becomes the group key, so notifications built with the same tag are grouped together.
   */
  fun createBaseBuilder(localizable: Localizable, tag: String): NotificationCompat.Builder {
    // The general channel is registered on demand; older platforms have no channels
    val notificationChannel: String
    // From API 26 on, the channel is created on every call. Creating a channel that already exists
    // is allowed, and the user's settings for it are kept.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      val channelsContext = notificationChannelsFactory.context
      val channel = NotificationChannels.createGeneralChannel(channelsContext.getString(R.string.general_notifications_channel_name))
      NotificationManagerCompat.from(channelsContext).createNotificationChannel(channel)
      notificationChannel = "NOTIFICATION_GENERAL_CHANNEL"
    } else {
      // Below API 26 the builder ignores the channel id, so an empty one is enough.
      notificationChannel = ""
    }
    val builder = NotificationCompat.Builder(context, notificationChannel)
        .setContentTitle(context.getString(R.string.app_name)).setWhen(System.currentTimeMillis())
        .setSmallIcon(R.drawable.icon).setGroup(tag)
    // Both preference flags are nullable. Only an explicit true turns on vibration or sound, so
    // null counts as off.
    if (globalSharedPreferenceManager.vibrationOnNotificationEnabled == true) {
      builder.setDefaults(Notification.DEFAULT_VIBRATE)
    }
    if (globalSharedPreferenceManager.soundOnNotificationEnabled == true) {
      val uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
      builder.setSound(uri)
    }
    builder.setLargeIcon(localizableAvatarProvider.getAvatarBitmap(localizable))
    return builder
  }

  fun showNewMessageNotification(pGpsTracker: GpsTracker) {
    val builder = createBaseBuilder(pGpsTracker, "pl.fenlalia.gjd.NEW_MESSAGE_NOTIFICATION_ID_TAG")
        .setContentTitle(pGpsTracker.name).setContentText(context.getString(R.string.new_message_from_child)).setSmallIcon(R.drawable.notification_new_message)
    val localizableId = pGpsTracker.id
    val intentContext = notificationsPendingIntentFactory.context
    val intent = Intent(intentContext, ChatActivity::class.java)
    intent.putExtra("pl.fenlalia.gjd.IntentExtras.ID", localizableId)
    // The tracker id is also the request code, so each tracker gets its own PendingIntent whose
    // extra is not overwritten by another tracker's.
    val newMessagePendingIntent: PendingIntent = PendingIntent.getActivity(intentContext, localizableId.toInt(), intent, getPendingIntentFlagsForApi23())
    // Auto-cancel removes the notification once the user taps it.
    builder.setContentIntent(newMessagePendingIntent).setAutoCancel(true)
    // If notify throws a SecurityException, it is swallowed and no notification is shown.
    try {
      notificationManager.notify("pl.fenlalia.gjd.NEW_MESSAGE_NOTIFICATION_ID_TAG", pGpsTracker.id.toInt(), builder.build())
    } catch (ignored: SecurityException) {
    }
  }

}
