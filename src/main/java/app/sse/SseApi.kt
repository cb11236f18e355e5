package app.sse

/** The event-stream host (the stream itself is opened with OkHttp's EventSources); no endpoint is called through it. */
interface SseApi
