/*
 * Enumerates six alarm kinds, from SOS to fall and not-wearing events.
 */
package pl.fenlalia.gjd.communication.frames.data

enum class AlarmTypeApi {
    ALARM_SOS,
    BATTERY_LOW,
    MOVEMENT_START,
    REMOVE_FROM_HAND,
    FALL_DOWN,
    NOT_WEARING
}
