package pl.fenlalia.gjd.di

import api.ApiHostHolder
import androidx.appcompat.app.AppCompatActivity
import app.analytics.LiveTrackerLogger
import app.analytics.TrackerLogger
import app.core.ActivityPermissionManager
import app.deeplink.DeepLinkResolver
import app.dialogs.InfoDialog
import core.MapsInitCallback
import org.koin.dsl.module
import state.LiveTrackingStatus
import state.ServiceRegistry

/** What GJDApplication itself asks Koin for: the session key, the Maps initialisation, the running services. */
val startModule = module {
    single { ApiHostHolder() }
    single { MapsInitCallback(get()) }
    single { ServiceRegistry() }
    single { LiveTrackingStatus() }
    single<TrackerLogger> { LiveTrackerLogger() }
    // Until dialogViewModules (AppDialogsModule), deeplinkModule and uiModules, still pending, are in the build:
    // their own lines for what the splash asks of them.
    factory { InfoDialog() }
    factory { DeepLinkResolver() }
    factory { (activity: AppCompatActivity) -> ActivityPermissionManager(activity) }
}
