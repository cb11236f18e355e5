/*
 * Reducer that shows calibration info for the view model's GPS tracker, filling in the tracker's
 * name and leaving every other screen field as it was.
 */
package pl.fenlalia.gjd.healthCard.pulse.view

import app.pressure.ShowMeasurementCalibrationInfoViewState
import pl.fenlalia.healthCard.pulse.view.PulseMeasurementScreenViewState
import pl.fenlalia.healthCard.pulse.view.PulseMeasurementViewModel

internal class ShowCalibrationInfoState(
    private val viewModel: PulseMeasurementViewModel
) : Function1<PulseMeasurementScreenViewState, PulseMeasurementScreenViewState> {
    /**
     * The name is read from the view model when the reducer runs, not when it is created, so it
     * reflects the tracker held at that moment.
     */
    override fun invoke(previousViewState: PulseMeasurementScreenViewState): PulseMeasurementScreenViewState {
        return previousViewState.copy(
            calibrationInfoViewState = ShowMeasurementCalibrationInfoViewState(
                trackerName = viewModel.gpsTracker.name
            )
        )
    }
}
