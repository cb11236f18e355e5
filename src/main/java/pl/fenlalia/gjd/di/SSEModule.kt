/*
 * Registers server-sent-event dependencies in Koin: one shared SseClient, plus factories rebuilt
 * on every lookup that feed Gson into the parser and the parser into the event factory.
 */
package pl.fenlalia.gjd.di

import com.google.gson.Gson
import eventsource.SseEventSourceProvider
import okhttp3.OkHttpClient
import okhttp3.sse.EventSources
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module
import pl.fenlalia.gjd.network.sse.SseClient
import app.sse.SseEventFactory
import app.sse.SseEventParser
import app.sse.SseNotificationHandler
import org.koin.core.qualifier.named
val sseModule = module {
    singleOf(::SseClient)
    factoryOf(::SseNotificationHandler)
    factory { SseEventParser(get<Gson>()) }
    factory { SseEventFactory(get<SseEventParser>()) }
    factory { SseEventSourceProvider(get()) }
    // Picks the OkHttpClient bound to the SSE_CLIENT qualifier, not an unqualified one.
    factory {
        EventSources.createFactory(
            get<OkHttpClient>(named(HttpClientType.SSE_CLIENT))
        )
    }
}
