/*
 * Builds a new RootActivitySseHandler per request from a caller-supplied activity plus the
 * container's SseClient and TrackerLogger.
 */
package pl.fenlalia.gjd.di

import androidx.appcompat.app.AppCompatActivity
import app.analytics.TrackerLogger
import pl.fenlalia.gjd.network.sse.SseClient
import org.koin.core.module.Module
import pl.fenlalia.gjd.utils.RootActivitySseHandler

val RootActivitySseHandlerDefinition : Module.() -> Unit = {
    factory {
        // This needs parametersOf(activity), which the observer definition above provides.
        val (activity: AppCompatActivity) = it
        RootActivitySseHandler(
            activity,
            get<SseClient>(),
            get<TrackerLogger>()
        )
    }
}
