package pl.fenlalia.gjd.healthCard.pulse.view

import app.pressure.MeasurementCalibrationInfoViewState

internal class ShowCalibrationInfoState(
    private val viewModel: PulseMeasurementViewModel
) : Function1<PulseMeasurementScreenViewState, PulseMeasurementScreenViewState> {
    override fun invoke(previousViewState: PulseMeasurementScreenViewState): PulseMeasurementScreenViewState {
        // The tracker name is read when this runs, not when it is created. Only the calibration
        // field changes.
        return previousViewState.copy(
            calibrationInfoViewState = MeasurementCalibrationInfoViewState(
                trackerName = viewModel.gpsTracker.name
            )
        )
    }
}
