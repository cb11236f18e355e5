package pl.fenlalia.gjd.di

import app.zendara.MonitorEventAdapter
import app.health2.HealthCardInfoPanelConfig
import com.google.gson.Gson
import org.koin.core.module.Module
import v3.e

val MonitorEventAdapterDefinition : Module.() -> Unit = {

    single {
        // Single: the config is read and parsed once, and one adapter is shared by all callers.
        MonitorEventAdapter(get<Gson>()
            .fromJson(get<e>().d("HealthCardInfoPanelConfig"), HealthCardInfoPanelConfig::class.java))
    }
}
