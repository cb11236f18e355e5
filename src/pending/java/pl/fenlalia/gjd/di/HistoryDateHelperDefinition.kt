/*
 * Registers HistoryDateHelper as a factory, so each injection gets a new instance.
 */
package pl.fenlalia.gjd.di

import app.history.HistoryDateHelper
import org.koin.core.module.Module

val HistoryDateHelperDefinition: Module.() -> Unit = {
    factory {
        HistoryDateHelper()
    }
}
