package app.dialogs

import android.app.NotificationChannel
import android.app.NotificationManager
import androidx.annotation.RequiresApi

/** Notification channels of API 26+ (NotificationHelper registers the general channel on demand). */
object PlatformCompat {

    @RequiresApi(26)
    fun createGeneralNotificationChannel(name: String): NotificationChannel =
        NotificationChannel("NOTIFICATION_GENERAL_CHANNEL", name, NotificationManager.IMPORTANCE_DEFAULT)
}
