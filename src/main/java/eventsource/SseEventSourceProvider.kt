package eventsource

import okhttp3.Request
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener

/** Opens event streams through the SSE client's factory (OkHttp's EventSources, see SSEModule). */
class SseEventSourceProvider(private val factory: EventSource.Factory) {

    /** Opens the stream at [url]; the session key goes as a Bearer token, since the SSE client adds no headers. */
    fun open(url: String, sessionKey: String, listener: EventSourceListener): EventSource {
        val request = Request.Builder().url(url)
        if (sessionKey.isNotEmpty()) request.header("Authorization", "Bearer $sessionKey")
        return factory.newEventSource(request.build(), listener)
    }
}
