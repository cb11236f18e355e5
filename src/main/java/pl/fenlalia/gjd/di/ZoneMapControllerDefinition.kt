/*
 * Creates a new ZoneMapController per request, configured from the zone settings in the
 * AppFunctionalityConfig JSON held in Firebase Remote Config.
 */
package pl.fenlalia.gjd.di

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.core.AppFunctionalityConfig
import app.core.ZoneMapController
import holders.ZonesProvider
import com.google.gson.Gson
import org.koin.core.module.Module

val ZoneMapControllerDefinition: Module.() -> Unit = {
    factory {
        val zonesProvider = get<ZonesProvider>()
        val gson = get<Gson>()
        // As a factory, this definition reads and parses the config again on every resolution.
        val configJson = get<FirebaseRemoteConfig>().getString("AppFunctionalityConfig")
        // If parsing yields null, the safe call hands the controller a null zoneConfig.
        val zoneConfig = gson.fromJson(configJson, AppFunctionalityConfig::class.java)?.zoneConfig
        ZoneMapController(zonesProvider, zoneConfig)
    }
}
