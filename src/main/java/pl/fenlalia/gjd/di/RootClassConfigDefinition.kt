/*
 * Keeps one RootClassConfig for the app, created from the container's Context and
 * HealthCardPropertiesHolder.
 */
package pl.fenlalia.gjd.di

import android.content.Context
import app.core.HealthCardPropertiesHolder
import app.core.RootClassConfig
import org.koin.core.module.Module

val RootClassConfigDefinition : Module.() -> Unit = {
    single {
        RootClassConfig(
            get<Context>(),
            get<HealthCardPropertiesHolder>()
        )
    }
}
