package pl.fenlalia.gjd.di

import api.ApiHostHolder
import app.analytics.LiveTrackerLogger
import app.analytics.TrackerLogger
import app.core.SnackbarUtils
import locating.PreciseLocatingStatusHandlerUseCase
import core.MapsInitCallback
import org.koin.dsl.module
import state.LiveTrackingStatus
import state.ServiceRegistry

/** What GJDApplication itself asks Koin for: the session key, the Maps initialisation, the running services. */
val startModule = module {
    single { ApiHostHolder() }
    single { MapsInitCallback(get()) }
    single { ServiceRegistry() }
    // The snackbar helper (an object) that screens inject; no module of the first commit binds it.
    single { SnackbarUtils }
    single { LiveTrackingStatus() }
    single<TrackerLogger> { LiveTrackerLogger() }
    // The status that the GPS listeners publish and the base activities' precise-locating handler reads.
    single { PreciseLocatingStatusHandlerUseCase() }
}
