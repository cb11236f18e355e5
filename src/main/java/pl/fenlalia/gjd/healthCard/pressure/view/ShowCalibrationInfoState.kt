/*
 * Reducer that sets calibrationInfoViewState to a ShowMeasurementCalibrationInfoViewState holding
 * gpsTracker.name, which is read when the reducer runs rather than when it is built; all other
 * fields are copied.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import app.pressure.ShowMeasurementCalibrationInfoViewState

class ShowCalibrationInfoState(private val viewModel: PressureMeasurementViewModel) : Function1<PressureMeasurementScreenViewState, PressureMeasurementScreenViewState>{
    override fun invoke(prevState: PressureMeasurementScreenViewState): PressureMeasurementScreenViewState {
        return prevState.copy(calibrationInfoViewState = ShowMeasurementCalibrationInfoViewState(viewModel.gpsTracker.name))
    }

}
