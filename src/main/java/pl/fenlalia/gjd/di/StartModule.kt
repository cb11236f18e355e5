package pl.fenlalia.gjd.di

import api.ApiHostHolder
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
    // Until dialogViewModules (AppDialogsModule) and deeplinkModule, still pending, are in the build: their own
    // lines for what the splash asks of them.
    factory { InfoDialog() }
    factory { DeepLinkResolver() }
}
