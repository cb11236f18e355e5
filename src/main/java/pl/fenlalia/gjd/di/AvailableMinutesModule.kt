/*
 * Registers a shared AvailableMinutesNotificationHolder and a NotificationControlHolder rebuilt
 * per request, each pulling its constructor arguments from the Koin container.
 */
package pl.fenlalia.gjd.di

import app.notification.NotificationControlHolder
import app.notifications3.AvailableMinutesNotificationHolder
import org.koin.core.module.Module
import org.koin.dsl.module

val availableMinutesModule: Module = module {
    single {
        AvailableMinutesNotificationHolder(
            availableMinutesNotificationFactory = get(),
            notificationControl = get()
        )
    }

    // Each get returns a new instance.
    factory {
        NotificationControlHolder(
            notificationControl = get(),
            context = get()
        )
    }

}
