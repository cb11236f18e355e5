/*
 * Declares a Koin dependency module for map location data. It registers the no-op data-manipulator
 * pieces, two settings objects that take a dependency through get(), a set of no-argument caches,
 * stores, loaders and repositories as singletons, and a per-request SearchRepository. Koin
 * resolves each get() by type when the instance is first built, so declaration order within the
 * block does not matter.
 */
package pl.fenlalia.gjd.mainmap.di

import locationData.BtsDataManipulator
import locationData.BtsDataManipulatorsProvider
import locationData.NoOpDataManipulator
import locationData.DefaultConfig
import locationData.DefaultDataSource
import locationData.DefaultOptions
import locationData.DefaultSettings
import locationData.LayerCache
import locationData.LayerDataSource
import locationData.LayerLoader
import locationData.LayerStore
import locationData.MapCache
import locationData.MapIndex
import locationData.MapLoader
import locationData.MapSyncWorker
import locationData.NoOpDataManipulatorWrapper
import locationData.PointCache
import locationData.PointDataSource
import locationData.PointLoader
import locationData.PointStore
import locationData.RouteCache
import locationData.RouteLoader
import locationData.RouteRepository
import locationData.RouteStore
import locationData.TileCache
import locationData.TileLoader
import locationData.TileRepository
import locationData.TileStore
import app.map.ArcViewHolder
import app.map.SearchRepository
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import app.core.InfoOverrideSettings
import app.core.ManipulatorSettings

/**
 * A getter, so every read builds a fresh Module object with the same definitions rather than
 * reusing one.
 */
val btsDataModule
    get() = module {
        // Declared as Any, so the binds list is what makes this one instance reachable when asked
        // for as BtsDataManipulatorsProvider or as the wrapper class; its constructor argument is
        // resolved by type via get().
        single<Any> { NoOpDataManipulatorWrapper(get()) } binds arrayOf(
            BtsDataManipulatorsProvider::class,
            NoOpDataManipulatorWrapper::class,
            NoOpDataManipulatorWrapper::class
        )
        single<BtsDataManipulator> { NoOpDataManipulator }
        single { ManipulatorSettings(get()) }
        single { InfoOverrideSettings(get()) }
        // Singles are created on first request, not when the module loads, and one instance is
        // kept after that.
        // BtsData is one location's cell data, made per location (LocationMappers): no single of it.
        single { MapCache() }
        single { DefaultDataSource() }
        single { MapSyncWorker() }
        single { MapIndex() }
        single { MapLoader() }
        single { RouteCache() }
        single { RouteStore() }
        single { DefaultSettings() }
        single { RouteLoader() }
        single { RouteRepository() }
        single { PointCache() }
        single { PointStore() }
        single { PointDataSource() }
        single { DefaultOptions() }
        single { PointLoader() }
        single { LayerCache() }
        single { LayerStore() }
        single { LayerDataSource() }
        single { LayerLoader() }
        single { DefaultConfig() }
        single { TileCache() }
        single { TileStore() }
        single { TileLoader() }
        single { TileRepository() }
        // factory, not single: each request for SearchRepository builds a new ArcViewHolder.
        factory<SearchRepository> { ArcViewHolder() } bind SearchRepository::class
    }
