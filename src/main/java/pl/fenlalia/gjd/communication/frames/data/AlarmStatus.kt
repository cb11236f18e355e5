/*
 * Two-state flag telling whether an alarm is inactive or active.
 */
package pl.fenlalia.gjd.communication.frames.data

enum class AlarmStatus {
    INACTIVE,
    ACTIVE
}
