/*
 * Registers one shared MeasurementExpiredSseEventHandler, built on the SseClient that the
 * container resolves.
 */
package pl.fenlalia.gjd.di

import pl.fenlalia.gjd.network.sse.SseClient
import org.koin.core.module.Module
import pl.fenlalia.gjd.network.sseHandler.MeasurementExpiredSseEventHandler

val MeasurementExpiredSseEventHandlerDefinition : Module.() -> Unit = {

    single {
        MeasurementExpiredSseEventHandler(get<SseClient>())
    }
}
