/*
 * Enumerates five configuration states: finished, processing, error, ready and idle.
 */
package pl.fenlalia.tracker.beans

enum class SseConfigurationStatus {
    STATUS_FINISHED,
    STATUS_PROCESSING,
    STATUS_ERROR,
    STATUS_READY,
    STATUS_IDLE
}
