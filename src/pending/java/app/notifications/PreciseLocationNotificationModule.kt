package app.notifications

import android.content.Context
import app.dialogs.ContextHolder
import app.location.PreciseLocatingStatusStore
import app.notification.NotificationChannelsSetup

class PreciseLocationNotificationModule(
    val context: Context,
    val notificationControl: ContextHolder,
    val preciseLocationDisabledNotificationFactory: NotificationChannelsSetup
): PreciseLocatingStatusStore, c6.a_2 {

    /**
     * Nothing is stored here; each call asks K1.g.s() again.
     */
    override fun getKoin(): b6.a_2 = K1.g.s()
}
