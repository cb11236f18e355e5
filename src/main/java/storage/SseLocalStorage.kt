package storage

/**
 * The application as the store the server-sent-event handlers keep their state in (ApplicationModule binds it).
 */
interface SseLocalStorage
