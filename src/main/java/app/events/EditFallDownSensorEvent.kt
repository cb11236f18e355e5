/*
 * Logs a fixed change action under FallDownSensor, with the chosen sensitivity level as the
 * extras.
 */
package app.events

data class EditFallDownSensorEvent(
    val sensitivityLevel: String
) : FallDownSensorEvent(
        action = "changed_fall_down_sensitivity_level_to",
        extras = sensitivityLevel
)
