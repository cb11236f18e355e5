@file:JvmName("ParentalModuleKt")

package pl.fenlalia.gjd.parentalControl.di

import logging.StopHateEventsLogger
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

/** Parental control and Stop Hate: the holder of parental state, Stop Hate's dialogs and its activity scope. */
val parentalModule = module {
    ParentalModuleDefinition(this)
    // The Stop Hate view models take this logger; no module of the first commit binds it.
    singleOf(::StopHateEventsLogger)
}
