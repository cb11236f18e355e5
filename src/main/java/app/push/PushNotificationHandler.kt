/*
 * Turns Firebase push messages into system notifications, choosing by the message's action string:
 * a minute-threshold alert, an incoming video call, or a call cancellation. shouldHandle accepts
 * only those three actions, and handle branches on the same strings. The incoming-call and cancel
 * branches share notification id 101, so a cancel push removes the call notification. An incoming
 * call also wakes the device with wake locks that expire after 10 seconds.
 */
package app.push

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.graphics.drawable.IconCompat
import app.dialogs.NotificationChannels
import app.notification.IncomingCallIntentFactory
import app.notifications3.AvailableMinutesNotificationHolder
import app.notifications3.IncomingCallNotificationDeps
import app.push2.PushMessageHandler
import app.util3.getAction
import app.util3.getPendingIntentFlagsForApi23
import app.util3.getPendingIntentFlagsForApi31
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import pl.fenlalia.androidutils.`Constants$IntentActions$VideoCallsPushType` as VideoCallsPushType
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.activity.AwaitingVideoCallActivity
import pl.fenlalia.gjd.domain.AvailableMinutesPushData
import pl.fenlalia.gjd.domain.IncomingCallPushData
import pl.fenlalia.gjd.utils.WakeLockState

class PushNotificationHandler(
  private val incomingCallUseCase: IncomingCallNotificationDeps,
  private val availableMinutesUseCase: AvailableMinutesNotificationHolder
) : PushMessageHandler {

  /**
   * Any action outside these three strings makes this return false, so the message is left for
   * other handlers.
   */
  override fun shouldHandle(remoteMessage: RemoteMessage): Boolean {
    val action = remoteMessage.getAction()
    return listOf(
      VideoCallsPushType.VIDEO_CALL_INCOMING.name,
      VideoCallsPushType.VIDEO_CALL_CANCELLED.name,
      "MINUTE_THRESHOLD_EXCEEDED"
    ).contains(action)
  }

  /**
   * Actions other than the three listed fall through every branch and post nothing.
   */
  override fun handle(context: Context, message: RemoteMessage) {
    val action = message.getAction()
    if (action == "MINUTE_THRESHOLD_EXCEEDED") {
      val notificationUseCase = availableMinutesUseCase
      // A missing trackerId gives null, but a non-numeric value makes toLong throw
      // NumberFormatException.
      val pushData = AvailableMinutesPushData(
        message.notification?.title,
        message.notification?.body,
        message.data["trackerId"]?.toLong()
      )
      val notificationControl = notificationUseCase.availableMinutesNotificationFactory
      // Channels exist only from API 26. Below that the empty channel id goes to the builder,
      // which ignores it on older platforms.
      val channelId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val channelContext = notificationControl.notificationControl.context
        val channel = NotificationChannels.createAvailableMinutesChannel(channelContext.getString(R.string.notification_channel_available_minutes))
        NotificationChannels.enableBadge(channel)
        // Creating a channel whose id already exists does not add a second channel, so this can
        // run on every push.
        NotificationManagerCompat.from(channelContext).createNotificationChannel(channel)
        "pl.fenlalia.androidutils.available_minutes"
      } else {
        ""
      }
      val appContext = notificationControl.context
      val intent = Intent(appContext, pl.fenlalia.gjd.activity.MainMapActivity::class.java)
      // SINGLE_TOP with CLEAR_TOP reuses a running MainMapActivity and passes it the new intent
      // instead of stacking another copy.
      intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
      intent.putExtra("pl.fenlalia.androidutils.MINUTES_TRACKER_ID", pushData.trackerId)
      intent.action = "MINUTE_THRESHOLD_EXCEEDED"
      // With the fixed request code 50004, every minute alert maps to the same PendingIntent.
      // Whether a newer tracker id replaces an older one depends on the flags from
      // getPendingIntentFlagsForApi23.
      val contentIntent = PendingIntent.getActivity(appContext, 50004, intent, getPendingIntentFlagsForApi23())
      val notification = NotificationCompat.Builder(appContext, channelId)
        .setContentTitle(pushData.title)
        .setContentText(pushData.message)
        .setContentIntent(contentIntent)
        .setSmallIcon(R.mipmap.ic_launcher)
        .setPriority(NotificationCompat.PRIORITY_HIGH)
        .setWhen(System.currentTimeMillis())
        .setAutoCancel(true)
        .build()
      // Only the low 32 bits of the clock are kept, and the result may be negative. Alerts posted
      // in different milliseconds get different ids, so they stack instead of replacing each
      // other.
      val notificationId = System.currentTimeMillis().toInt()
      NotificationManagerCompat.from(notificationUseCase.notificationControl.context).notify(notificationId, notification)
    } else if (action == VideoCallsPushType.VIDEO_CALL_INCOMING.name) {
      // The call details arrive as JSON under "body". If that key is missing, no notification is
      // shown and no wake lock is taken.
      val stringData = message.data["body"]
      if (stringData != null) {
        val incomingCallUseCase = incomingCallUseCase
        // Malformed JSON makes Gson throw. Input such as the literal null makes Gson return null,
        // and the !! then throws.
        val pushData = Gson().fromJson(stringData, IncomingCallPushData::class.java)!!
        val intentFactory = incomingCallUseCase.incomingCallNotificationFactory
        val sdkInt = Build.VERSION.SDK_INT
        val channelId = if (sdkInt >= Build.VERSION_CODES.O) {
          val channel = NotificationChannels.createVideoCallChannel()
          NotificationChannels.describeChannel(channel)
          channel.enableLights(true)
          NotificationChannels.setLightRed(channel)
          channel.lockscreenVisibility = NotificationCompat.VISIBILITY_PUBLIC
          // The first value is the delay, so this vibrates 1000 ms, pauses 500 ms, then vibrates
          // another 1000 ms.
          channel.vibrationPattern = longArrayOf(0L, 1000L, 500L, 1000L)
          NotificationChannels.enableVibration(channel)
          val defaultUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
          channel.setSound(
            defaultUri,
            AudioAttributes.Builder()
              .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
              .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
              .build()
          )
          // Once a channel exists, Android keeps its sound, lights and vibration fixed. Changing
          // these settings here will not affect a channel created on an earlier run.
          NotificationManagerCompat.from(intentFactory.notificationControl.context).createNotificationChannel(channel)
          "pl.fenlalia.androidutils.icoming_call_message"
        } else {
          ""
        }
        val appContext = intentFactory.context
        val intent = Intent(appContext, AwaitingVideoCallActivity::class.java)
        // NEW_TASK lets the activity start from outside any existing task. CLEAR_TOP removes
        // activities sitting above an existing AwaitingVideoCallActivity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        // This putExtra overload requires IncomingCallPushData to be Parcelable or Serializable.
        intent.putExtra("pl.fenlalia.gjd.INCOMING_CALL_DATA", pushData)
        val contentIntent = PendingIntent.getActivity(appContext, 0, intent, getPendingIntentFlagsForApi31())
        val trackerInfo = pushData.trackerInfo
        // setOngoing keeps the user from swiping the notification away, so it goes only through a
        // tap (autoCancel) or cancel(101). The chronometer counts up from the setWhen time.
        val builder = NotificationCompat.Builder(appContext, channelId)
          .setContentTitle(appContext.getString(R.string.incoming_call_title, trackerInfo.name))
          .setContentText(appContext.getString(R.string.incoming_call_text))
          .setContentIntent(contentIntent)
          .setSmallIcon(R.drawable.ic_notification_call)
          .setLargeIcon(BitmapFactory.decodeResource(appContext.resources, R.drawable.ic_notification_call))
          .setPriority(if (sdkInt < Build.VERSION_CODES.N) NotificationCompat.PRIORITY_MAX else 4)
          .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
          .setUsesChronometer(true)
          .setOnlyAlertOnce(true)
          .setAutoCancel(true)
          .setWhen(System.currentTimeMillis())
          .setOngoing(true)
        if (sdkInt >= Build.VERSION_CODES.Q) {
          // Bubble icon is referenced by an android.resource:// content URI
          val resourcesContext = intentFactory.uriParser.context
          val resourcePackageName = resourcesContext.resources.getResourcePackageName(R.drawable.ic_call_bubble)
          val resourceTypeName = resourcesContext.resources.getResourceTypeName(R.drawable.ic_call_bubble)
          val resourceEntryName = resourcesContext.resources.getResourceEntryName(R.drawable.ic_call_bubble)
          val uri = Uri.parse("android.resource://$resourcePackageName/$resourceTypeName/$resourceEntryName")
          // The bubble opens the same contentIntent as a tap. Its desired height is 600 dp, it is
          // not auto-expanded, and the normal notification is still shown.
          val metadata = NotificationCompat.BubbleMetadata.Builder()
            .setIcon(IconCompat.createWithContentUri(uri))
            .setIntent(contentIntent!!)
            .setDesiredHeight(600)
            .setAutoExpandBubble(false)
            .setSuppressNotification(false)
            .build()
          builder.setBubbleMetadata(metadata)
        }
        // The reject and accept buttons each carry a PendingIntent built from their action string
        // and the same pushData.
        val notificationBuilder = builder.setCategory(NotificationCompat.CATEGORY_CALL)
          .addAction(
            android.R.drawable.ic_menu_delete,
            appContext.getString(R.string.call_reject),
            IncomingCallIntentFactory.createIncomingCallPendingIntent("ACTION_INCOMING_CALL_ACTION_REJECT", appContext, pushData)
          )
          .addAction(
            android.R.drawable.ic_menu_call,
            appContext.getString(R.string.call_accept),
            IncomingCallIntentFactory.createIncomingCallPendingIntent("ACTION_INCOMING_CALL_ACTION_ACCEPT", appContext, pushData)
          )
          .setDefaults(NotificationCompat.DEFAULT_ALL)
        val notification = notificationBuilder.build()
        // Using the fixed id 101 means a second incoming call replaces the first. The cancel
        // branch also relies on this id to remove it.
        NotificationManagerCompat.from(incomingCallUseCase.notificationControl.context).notify(101, notification)

        // Wake the device so the incoming call is noticed
        val powerManagerUtils = incomingCallUseCase.powerManagerUtils
        val state = WakeLockState.FULL
        // Locking on powerManagerUtils makes the isHeld check and the acquire one step, so two
        // pushes handled at once cannot both acquire.
        synchronized(powerManagerUtils) {
          when (state) {
            WakeLockState.FULL -> {
              if (!powerManagerUtils.fullWakeLock.value.isHeld) {
                // Each acquire has a 10000 ms timeout, so the lock releases itself after 10
                // seconds. The isHeld check avoids stacking a second hold.
                powerManagerUtils.fullWakeLock.value.acquire(10000L)
              }
              if (!powerManagerUtils.partialWakeLock.value.isHeld) {
                powerManagerUtils.partialWakeLock.value.acquire(10000L)
              }
            }
            WakeLockState.PARTIAL -> {
              if (!powerManagerUtils.partialWakeLock.value.isHeld) {
                powerManagerUtils.partialWakeLock.value.acquire(10000L)
              }
              powerManagerUtils.fullWakeLock.value.release()
            }
            else -> {}
          }
        }
      }
    } else if (action == VideoCallsPushType.VIDEO_CALL_CANCELLED.name) {
      // Removes the call notification posted under id 101, and does nothing if none is showing.
      // Any wake locks are left to run out on their 10-second timeouts.
      NotificationManagerCompat.from(incomingCallUseCase.notificationControl.context)
        .cancel(101)
    }
  }
}
