/*
 * Values for the fall-down sensor setting, including the off state.
 */
package pl.fenlalia.gjd.healthCard.fallSensor.domain

enum class FallDownSensitivitySettings {
    OFF,
    LOW,
    HIGH,
    IMMOBILITY
}
