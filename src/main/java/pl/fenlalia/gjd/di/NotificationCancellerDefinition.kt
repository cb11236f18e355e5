/*
 * Registers one shared NotificationCanceller that wraps the NotificationManagerCompat resolved
 * from the container.
 */
package pl.fenlalia.gjd.di

import androidx.core.app.NotificationManagerCompat
import app.core.NotificationCanceller
import org.koin.core.module.Module

val NotificationCancellerDefinition: Module.() -> Unit = {
    single {
        NotificationCanceller(get<NotificationManagerCompat>())
    }
}
