/*
 * Picks the calibration info state from a flag: true hides the info, and false shows it with the
 * current tracker's name.
 */
package pl.fenlalia.gjd.healthCard.pulse.view

import pl.fenlalia.healthCard.pulse.view.PulseMeasurementViewModel

internal class SetupCalibrationInfoWidget(
    private val receiver: PulseMeasurementViewModel
) : Function1<Boolean, Unit> {
    override fun invoke(widgetVisible: Boolean) {
        when {
            widgetVisible -> {
                receiver.setViewState(HideCalibrationInfoState)
            }
            else -> {
                // A new ShowCalibrationInfoState is built on each call, so the tracker name is
                // read only when the reducer runs.
                receiver.setViewState(ShowCalibrationInfoState(receiver))
            }
        }

    }
}
