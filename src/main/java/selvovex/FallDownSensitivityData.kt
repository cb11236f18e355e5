/*
 * Pairs a fall sensitivity setting with whether the user may edit it.
 */
package selvovex

import pl.fenlalia.gjd.healthCard.fallSensor.domain.FallDownSensitivitySettings

data class FallDownSensitivityData(
    val sensitivity: FallDownSensitivitySettings,
    val editable: Boolean
)
