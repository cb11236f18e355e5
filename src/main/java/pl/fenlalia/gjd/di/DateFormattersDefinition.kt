/*
 * Registers DateFormatters as a factory, so each injection builds a fresh instance.
 */
package pl.fenlalia.gjd.di

import app.history.DateFormatters
import org.koin.core.module.Module

val DateFormattersDefinition: Module.() -> Unit = {
    factory {
        DateFormatters()
    }
}
