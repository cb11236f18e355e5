/*
 * Holds the screen state for read-only fall-sensor settings: the current sensitivity and whether
 * immobility is supported.
 */
package app.pelbedex

import pl.fenlalia.gjd.healthCard.fallSensor.domain.FallDownSensitivitySettings

data class NotEditableFallSensorSettingsViewState(
  val fallDownSensitivitySettings: FallDownSensitivitySettings,
  val supportsImmobility: Boolean
) : FallSensorScreenViewState
