/*
 * Registers Koin factories for map marker bitmap descriptors, icon providers and arc renderers, so
 * each lookup builds a new instance. The cached descriptor wrapper takes its source as a
 * caller-supplied parameter, while the five other factories pull the Application and three further
 * dependencies from the container.
 */
package pl.fenlalia.gjd.mainmap.di

import android.app.Application
import app.map.CachedBitmapDescriptors
import app.map.DefaultIconProvider
import app.map.GalveTroIconProvider
import app.map.LocalizableBitmapDescriptorFactory
import app.map.LocalizableStateSource as MarkerBitmapSource
import app.map.ThickArcMarkerRenderer
import app.map.ThinArcMarkerRenderer
import org.koin.dsl.module

internal val bitmapDescriptorsModule = module {
    // Callers must pass the source through parametersOf when resolving this definition, or
    // resolution fails.
    factory { (source: MarkerBitmapSource) ->
        CachedBitmapDescriptors(bitmapDescriptorFactory = source)
    }
    // Zone helper, avatar provider and warning helper are resolved by type here and below, so each
    // must be declared in some loaded module.
    factory { LocalizableBitmapDescriptorFactory(context = get<Application>(), zoneHelper = get(), localizableAvatarProvider = get(), galveTroWarningHelper = get()) }
    factory { ThickArcMarkerRenderer(context = get<Application>(), zoneHelper = get(), localizableAvatarProvider = get(), galveTroWarningHelper = get()) }
    factory { DefaultIconProvider(context = get<Application>(), zoneHelper = get(), localizableAvatarProvider = get(), galveTroWarningHelper = get()) }
    factory { ThinArcMarkerRenderer(context = get<Application>(), zoneHelper = get(), localizableAvatarProvider = get(), galveTroWarningHelper = get()) }
    factory { GalveTroIconProvider(context = get<Application>(), zoneHelper = get(), localizableAvatarProvider = get(), galveTroWarningHelper = get()) }
}
