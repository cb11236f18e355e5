/*
 * Assembles a new RootActivityLifecycleObserver for one caller-supplied activity. SseClient and
 * HealthCardPropertiesHolder come from the container.
 */
package pl.fenlalia.gjd.di

import androidx.appcompat.app.AppCompatActivity
import app.core.HealthCardPropertiesHolder
import pl.fenlalia.gjd.network.sse.SseClient
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import pl.fenlalia.gjd.activity.RootActivityLifecycleObserver
import pl.fenlalia.gjd.utils.RootActivitySseHandler

val RootActivityLifecycleObserverDefinition : Module.() -> Unit = {
    factory {
        val (activity: AppCompatActivity) = it
        val sseClient = get<SseClient>()
        val healthCardPropertiesHolder = get<HealthCardPropertiesHolder>()
        // The same activity is forwarded through parametersOf, so the observer and its SSE handler
        // work on one activity. Without it, the handler's definition has no parameter to
        // destructure.
        val rootActivitySseHandler = get<RootActivitySseHandler> { parametersOf(activity) }
        RootActivityLifecycleObserver(
            activity,
            healthCardPropertiesHolder,
            sseClient,
            rootActivitySseHandler
        )
    }
}
