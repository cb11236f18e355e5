/*
 * Enumerates two failure reasons: tracker not found, or already existing.
 */
package pl.fenlalia.gjd.analytics.events

enum class FailureReason {

    TRACKER_NOT_FOUND,

    TRACKER_ALREADY_EXISTS,
}
