/*
 * Turns the tracker's fall-down sensitivity setting into the FALL_DOWN_SENSOR tile label and
 * pushes it as a FallDownViewStateUpdate. Each of OFF, LOW, HIGH and IMMOBILITY maps to a string
 * resource. The LOW label depends on the view model's sensitivityLevels value read at call time,
 * so the same setting can show different text depending on which levels are known then.
 */
package pl.fenlalia.gjd.healthCard.dashboard.viewmodel

import app.dashboard.healthcard.DescriptionResId
import app.healthcard.viewstate.DisplayDataViewState
import app.healthdata.HealthCardInfoData
import selvovex.FallDownSensitivityData
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.healthCard.fallSensor.domain.FallDownSensitivitySettings

internal class FallDownSensitivityHandler(
    private val viewModel: DashboardHealthCardViewModel
) : (FallDownSensitivityData) -> Unit {
    override fun invoke(fallDownSensitivity: FallDownSensitivityData) {
        DisplayDataViewState(
            data = HealthCardInfoData(
                type = HealthCardWidgetType.FALL_DOWN_SENSOR,
                description = when (fallDownSensitivity.sensitivity) {
                    FallDownSensitivitySettings.OFF -> DescriptionResId(
                        R.string.off
                    )

                    // LOW gets its own label when the device also supports the immobility level
                    FallDownSensitivitySettings.LOW -> {
                        // Example: with levels [LOW, HIGH, IMMOBILITY] and LOW selected, the tile
                        // shows warningTopicNotMoving_3; with levels [LOW, HIGH] it shows
                        // low_sensitivity.
                        if (viewModel.sensitivityLevels.value.contains(
                                FallDownSensitivitySettings.IMMOBILITY
                            )
                        ) {
                            DescriptionResId(R.string.warningTopicNotMoving_3)
                        } else {
                            DescriptionResId(
                                R.string.low_sensitivity
                            )
                        }
                    }

                    FallDownSensitivitySettings.HIGH -> DescriptionResId(
                        R.string.high_sensitivity
                    )

                    // IMMOBILITY reuses the low_sensitivity label, the same one LOW shows when the
                    // levels lack IMMOBILITY.
                    FallDownSensitivitySettings.IMMOBILITY -> DescriptionResId(
                        R.string.low_sensitivity
                    )
                }
            )
        ).apply {
            viewModel.setViewState(FallDownViewStateUpdate(this))
        }
    }
}
