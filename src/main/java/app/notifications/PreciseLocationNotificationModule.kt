/*
 * Provides a precise-location status store that is also a Koin component and resolves its Koin
 * lookups through the globally started Koin instance, so Koin must be started before any lookup.
 */
package app.notifications

import android.content.Context
import app.dialogs.ContextHolder
import app.location.PreciseLocatingStatusStore
import app.notification.NotificationChannelsSetup
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext

class PreciseLocationNotificationModule(
    val context: Context,
    val notificationControl: ContextHolder,
    val preciseLocationDisabledNotificationFactory: NotificationChannelsSetup
): PreciseLocatingStatusStore, KoinComponent {

    /**
     * Nothing is stored here; each call asks the global context again.
     */
    override fun getKoin(): Koin = GlobalContext.get()
}
