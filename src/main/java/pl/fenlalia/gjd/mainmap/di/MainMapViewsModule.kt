package pl.fenlalia.gjd.mainmap.di

import app.dialogs3.AvatarProviderHolder
import features.FeatureFlagProvider
import org.koin.dsl.module
import tracking.LiveTrackingStore

/**
 * What the main map's views inject (MarkerInfoWidget, MainMapMenu, GpsTrackerBatterySavingWidget): the map's
 * selection of followed trackers, the feature switches, the avatar loader (also in dialogViewModules, pending).
 */
val mainMapViewsModule = module {
    single { get<LiveTrackingStore>().localizableSelection }
    single { FeatureFlagProvider() }
    factory { AvatarProviderHolder(get()) }
}
