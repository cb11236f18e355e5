/*
 * Registers seven Koin singletons, each built once from firebaseRemoteConfig and gson arguments
 * resolved from the container.
 */
package pl.fenlalia.gjd.di

import app.zendara.ZendaRaRemoteConfig
import app.zendara.ZendaRaSettingsProvider
import common.RemoteConfigProvider
import org.koin.core.module.Module
import org.koin.dsl.module
import common.RemoteConfigCache
import common.RemoteConfigHolder
import remoteconfig.RemoteConfigRepository
import common.RemoteConfigStore

val configRepositoryModule: Module = module {

    // Built lazily on first request; if firebaseRemoteConfig or gson has no definition, that first
    // request fails.
    single {
        RemoteConfigProvider(firebaseRemoteConfig = get(), gson = get())
    }

    single {
        RemoteConfigCache(firebaseRemoteConfig = get(), gson = get())
    }

    single {
        ZendaRaSettingsProvider(firebaseRemoteConfig = get(), gson = get())
    }

    single {
        ZendaRaRemoteConfig(firebaseRemoteConfig = get(), gson = get())
    }

    single {
        RemoteConfigHolder(firebaseRemoteConfig = get(), gson = get())
    }

    // The empty parentheses keep the default options, so this behaves like the other single
    // definitions.
    single() {
        RemoteConfigStore(firebaseRemoteConfig = get(), gson = get())
    }

    single {
        RemoteConfigRepository(firebaseRemoteConfig = get(), gson = get())
    }
}
