/*
 * Registers three low-importance notification channels, for localization updates, attachment
 * sending and geofencing, each with a localized name and description from resources. It does
 * nothing below Android 8.0, where channels do not exist.
 */
package localization

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import app.base3.BaseApplication
import pl.fenlalia.gjd.R

object NotificationChannels {

    fun createChannels(context: BaseApplication) {
        // Channels need API 26; on older versions this method returns without effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The !! throws if the system service is unavailable.
            val notificationManager = context.getSystemService(
                NotificationManager::class.java
            )!!
            // Creating a channel whose ID already exists does not duplicate it, so this can run on
            // every start; IMPORTANCE_LOW shows notifications without sound.
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    "pl.fenlalia.localization.updating_localization",
                    context.getString(R.string.updating_localization),
                    NotificationManager.IMPORTANCE_LOW
                ).also { it.description = context.getString(R.string.background_punkt_notification_desc) }
            )
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    "pl.fenlalia.localization.sending_attachments",
                    context.getString(R.string.sending_attachments_notification),
                    NotificationManager.IMPORTANCE_LOW
                ).also { it.description = context.getString(R.string.sending_attachments_notification_desc) }
            )
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    "pl.fenlalia.localization.geofencing",
                    context.getString(R.string.geofencing_notification),
                    NotificationManager.IMPORTANCE_LOW
                ).also { it.description = context.getString(R.string.geofencing_notification_desc) }
            )
        }
    }


}
