/*
 * Registers DayLabelFormatter as a factory, so each injection gets a new instance.
 */
package pl.fenlalia.gjd.di

import app.history.DayLabelFormatter
import org.koin.core.module.Module

val DayLabelFormatterDefinition: Module.() -> Unit = {
    factory {
        DayLabelFormatter()
    }
}
