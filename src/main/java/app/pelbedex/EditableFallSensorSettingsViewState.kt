/*
 * Holds the screen state for changeable fall-sensor settings: the current sensitivity, the levels
 * to choose from, and access and immobility flags.
 */
package app.pelbedex

import pl.fenlalia.gjd.healthCard.fallSensor.domain.FallDownSensitivitySettings

data class EditableFallSensorSettingsViewState(
  val fallDownSensitivitySettings: FallDownSensitivitySettings,
  val sensitivityLevels: List<FallDownSensitivitySettings>,
  val hasAccess: Boolean,
  val supportsImmobility: Boolean
) : FallSensorScreenViewState
