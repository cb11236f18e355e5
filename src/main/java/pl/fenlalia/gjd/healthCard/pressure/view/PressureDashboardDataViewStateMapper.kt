/*
 * Builds the next screen state from a dashboard response.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import app.health2.BloodParamsDashboardData
import app.pressure.ShowDashboardDataViewState

internal class PressureDashboardDataViewStateMapper (val bloodParamsDashboardData: BloodParamsDashboardData, val viewModel: MeasurementHistoryViewModel) : 
    (PressureScreenViewState) -> PressureScreenViewState {
    /**
     * The dashboard view gets the measurements, the period bounds and the view model's attributes.
     * The calibration status pairs chart visibility, used as the access flag, with the response's
     * calibrated flag.
     */
    override fun invoke(prevState: PressureScreenViewState) = prevState.copy(dashboardViewState = ShowDashboardDataViewState(bloodParamsDashboardData.measurementsData, viewModel.startDateCalendar.time, viewModel.endDateCalendar.time, viewModel.zendaRaAttributes), calibrationStatusViewState = CalibrationStatusViewState(viewModel.chartVisible, bloodParamsDashboardData.isCalibrated))
}
