/*
 * Background job that warns the user when GPS is switched off. It runs only while the injected
 * handler's status is not active. In that case it asks the location manager whether the GPS
 * provider is enabled. If GPS is on, it cancels the warning. If GPS is off, it prepares the
 * channel on newer systems and posts a notification that opens the location settings. Both paths
 * use the same notification id. The job finishes with success in every case.
 */
package pl.fenlalia.safety.gpsMonitoring

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.dialogs.AppLogger
import app.dialogs.NotificationChannels
import app.util.AppUtils.defaultKoinModule
import pl.fenlalia.gjd.galveTro.gpsMonitoring.PreciseLocatingStatusHandler
import app.location.PreciseLocatingStatusStore
import app.notifications.PreciseLocationNotificationModule
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import pl.fenlalia.safety.R
import app.util3.getPendingIntentFlagsForApi23

class PreciseLocatingStatusWorker(appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams), KoinComponent {
  private val handler  by inject<PreciseLocatingStatusHandler>()
  private val store  by inject<PreciseLocatingStatusStore>()

  /**
   * Both injected properties resolve through this container rather than the global one.
   */
  override fun getKoin(): Koin = defaultKoinModule()

  override fun doWork(): Result {
    // While the handler's status is active, nothing is checked or posted, but the job still logs
    // and reports success.
    if (!handler.status.isActive) {
      val manager = applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
      // The injected store must also implement the notification module type, because this cast
      // throws otherwise.
      val module = store as PreciseLocationNotificationModule

      val gpsEnabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)

      AppLogger.logVerbose("PreciseLocatingStatusWo", "onGpsStatusCheck: $gpsEnabled")
      AppLogger.logVerbose("PreciseLocatingStatusWo", "onAppInBackgroundAction: $gpsEnabled")

      if (gpsEnabled) {
        // Uses the same id as the notify below, so turning GPS back on removes an earlier warning.
        NotificationManagerCompat.from(module.context).cancel(118999881)
      } else {
        val notificationFactory = module.preciseLocationDisabledNotificationFactory
        val notificationChannelsFactory = notificationFactory.notificationChannelsFactory

        val appContext = notificationChannelsFactory.context
        // Below API 26 this stays empty; NotificationCompat ignores the channel id on systems
        // without channels.
        var channelId = ""

        // Registering the channel again on each run does no harm, since re-creating an existing
        // channel only updates its name and description.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
          // Create the channel for the notification
          val notificationChannel = NotificationChannels.createPreciseLocationChannel(appContext.getString(R.string.precise_location_channel_name))
          NotificationChannels.enableVibration(notificationChannel)

          // Register the channel with the system
          NotificationManagerCompat.from(appContext).createNotificationChannel(notificationChannel)

          channelId = "PRECISE_LOCATION_DISABLED_CHANNEL"
        }


        // Tapping the notification opens the system screen where location sources are switched on.
        val switchLocationIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        val pendingFlags = getPendingIntentFlagsForApi23()
        val context = notificationFactory.context
        val pendingIntent = PendingIntent.getActivity(context, 10010, switchLocationIntent, pendingFlags)

        val notification = NotificationCompat.Builder(context, channelId)
            .setContentTitle(context.getString(R.string.location_disabled_notification_title))
            .setContentText(context.getString(R.string.location_disabled_notification_desc))
            .setContentIntent(pendingIntent)
            .setSmallIcon(R.drawable.notification_icon)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setWhen(System.currentTimeMillis())
            .setAutoCancel(true)
            .build()

        val notificationControl = module.notificationControl
        val notificationManager = NotificationManagerCompat.from(notificationControl.context)

        // Posting under the fixed id replaces any earlier warning instead of stacking a new one.
        notificationManager.notify(118999881, notification)
      }
    }

    AppLogger.logVerbose("PreciseLocatingStatusWorker", "Precise locating status worker job")

    // Success is returned on every path, so WorkManager never retries this job.
    return Result.success()
  }
}
