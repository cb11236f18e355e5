/*
 * Registers Koin factory bindings for deep-link handling, so each request builds a new instance.
 * ResultHandler resolves all eight of its arguments by type from the loaded modules.
 */
package pl.fenlalia.gjd.di

import app.deeplink.DeepLinkResolver
import app.core.DeepLinkLocalizableResolver
import app.core.ResultHandler
import app.healthcard.nav.ZoneBootstrap
import org.koin.dsl.module

internal val deeplinkModule = module {

    // Creating ResultHandler fails if any of these argument types has no binding in a loaded
    // module.
    factory {
        ResultHandler(
            minutesInfoViewManager = get(),
            zoneBundleFactory = get(),
            bootstrap = get(),
            zoneBootstrap = get(),
            deepLinkLocalizableResolver = get(),
            localizableProvider = get(),
            onboardingConfigHolder = get(),
            myPackagesNavArgs = get()
        )
    }

    factory {
        DeepLinkLocalizableResolver()
    }

    // ResultHandler's zoneBootstrap, which no other module binds.
    factory {
        ZoneBootstrap()
    }

    factory {
        DeepLinkResolver()
    }
}
