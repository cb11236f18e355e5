package app.pelbedex

import pl.fenlalia.gjd.healthCard.fallSensor.domain.FallDownSensitivitySettings

/**
 * Carries the fall-down sensitivity setting to apply.
 */
internal data class SetSensitizeFallSensorIntent(
  val sensitizeFallSensor: FallDownSensitivitySettings
)
