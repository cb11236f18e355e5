/*
 * Koin module registering three push-notification objects, each as one shared instance.
 */
package pl.fenlalia.gjd.di

import app.notifications3.ActivityPushHandlerHolder
import app.notifications3.PushDataDeps
import app.notifications3.PushPopupHandler
import org.koin.dsl.module

val notificationsModule = module {
    // Each get() resolves by the parameter's type, so those types must be defined in a loaded
    // module.
    single<PushPopupHandler> { PushPopupHandler(get(), get()) }
    single<ActivityPushHandlerHolder> { ActivityPushHandlerHolder(get()) }
    single<PushDataDeps> { PushDataDeps(get(), get()) }
}
