/*
 * Provides one MonitorEventAdapter whose panel settings come from the HealthCardInfoPanelConfig
 * entry in Firebase Remote Config, which Gson parses as JSON.
 */
package pl.fenlalia.gjd.di

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.zendara.MonitorEventAdapter
import app.health2.HealthCardInfoPanelConfig
import com.google.gson.Gson
import org.koin.core.module.Module

val MonitorEventAdapterDefinition : Module.() -> Unit = {

    single {
        // The parse runs only once, on the singleton's first resolution, so this instance keeps
        // that value.
        MonitorEventAdapter(get<Gson>()
            .fromJson(get<FirebaseRemoteConfig>().getString("HealthCardInfoPanelConfig"), HealthCardInfoPanelConfig::class.java))
    }
}
