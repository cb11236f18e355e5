/*
 * Replaces the dashboard view with the retry action. It resets calibration status to calibrated,
 * and access comes from chart visibility.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import app.pressure.RetryAction

internal class PressureDashboardErrorViewStateMapper (val viewModel: MeasurementHistoryViewModel) : (PressureScreenViewState) -> PressureScreenViewState {
    override fun invoke(prevState: PressureScreenViewState) = prevState.copy(dashboardViewState = RetryAction.INSTANCE, calibrationStatusViewState = CalibrationStatusViewState(viewModel.chartVisible, true))
}
