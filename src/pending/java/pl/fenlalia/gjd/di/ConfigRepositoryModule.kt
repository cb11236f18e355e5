package pl.fenlalia.gjd.di

import app.zendara.ZendaRaRemoteConfig
import app.zendara.ZendaRaSettingsProvider
import zendara.RemoteConfigProvider
import org.koin.core.module.Module
import org.koin.dsl.module
import common.RemoteConfigCache
import common.RemoteConfigHolder
import remoteconfig.RemoteConfigRepository
import common.RemoteConfigStore

/**
 * Each definition resolves set and gson by type; the named arguments tie these to the constructor
 * parameter names.
 */
val configRepositoryModule: Module = module {

    single {
        RemoteConfigProvider(set = get(), gson = get())
    }

    single {
        RemoteConfigCache(set = get(), gson = get())
    }

    single {
        ZendaRaSettingsProvider(set = get(), gson = get())
    }

    single {
        ZendaRaRemoteConfig(set = get(), gson = get())
    }

    single {
        RemoteConfigHolder(set = get(), gson = get())
    }

    // Empty parentheses behave like the other single definitions.
    single() {
        RemoteConfigStore(set = get(), gson = get())
    }

    single {
        RemoteConfigRepository(set = get(), gson = get())
    }
}
