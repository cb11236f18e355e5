package events

/** What [common.AppEvents] records. */
enum class AppEvent {
    /** The server refused the stored login; the user logs in again. */
    LOGIN_REJECTED
}
