/*
 * Maps calibration info to the calibration tile through a CalibrationViewStateUpdate, which also
 * receives the view model.
 */
package pl.fenlalia.gjd.healthCard.dashboard.viewmodel

import app.healthcard.viewstate.TrackerIsCalibratedViewState
import app.healthcard.viewstate.TrackerUnavailableViewState
import app.healthdata.CalibrationAndHealthCareInfo

internal class DeviceCalibratedHandler(
    private val viewModel: DashboardHealthCardViewModel
) : (CalibrationAndHealthCareInfo) -> Unit {
    override fun invoke(calibrationAndHealthCareInfo: CalibrationAndHealthCareInfo) {
        // Only a calibrated tracker passes healthCareEnabled on; an uncalibrated one gets the
        // shared unavailable state, and its healthCareEnabled value is dropped.
        if (calibrationAndHealthCareInfo.isCalibrated) {
            viewModel.setViewState(
                CalibrationViewStateUpdate(
                    viewModel,
                    TrackerIsCalibratedViewState(calibrationAndHealthCareInfo.healthCareEnabled),
                ),
            )
        } else viewModel.setViewState(CalibrationViewStateUpdate(viewModel, TrackerUnavailableViewState.INSTANCE))
    }
}
