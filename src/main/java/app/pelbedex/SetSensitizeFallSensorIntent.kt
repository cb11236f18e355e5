/*
 * Carries the sensitivity setting the user picked for the fall sensor.
 */
package app.pelbedex

import pl.fenlalia.gjd.healthCard.fallSensor.domain.FallDownSensitivitySettings

data class SetSensitizeFallSensorIntent(
  val sensitizeFallSensor: FallDownSensitivitySettings
)
