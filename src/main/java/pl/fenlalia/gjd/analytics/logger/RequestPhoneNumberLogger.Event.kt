/*
 * Three event states: an attempt followed by success or failure.
 */
package pl.fenlalia.gjd.analytics.logger

enum class Event {

    ATTEMPT,

    SUCCESS,

    FAILURE,
}
