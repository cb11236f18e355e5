/*
 * Turns loaded dashboard data into a screen state transform whose copy replaces only the dashboard
 * and calibration sections, keeping every other field of the old state.
 */
package pl.fenlalia.gjd.healthCard.pulse.view

import pl.fenlalia.healthCard.pulse.view.PulseMainViewModel
import pl.fenlalia.healthCard.pulse.view.PulseScreenViewState
import pl.fenlalia.healthCard.pulse.view.CalibrationStatusViewState

import app.health2.BloodParamsDashboardData
import app.healthcard.dashboard.ShowDashboardDataViewState

class PulseDashboardDataViewStateMapper (
    val it: BloodParamsDashboardData,
    val viewModel: PulseMainViewModel
) : (PulseScreenViewState) -> PulseScreenViewState {
    override fun invoke(viewState: PulseScreenViewState): PulseScreenViewState {
        // The calendars and zendaRaAttributes are read when this runs, not when the mapper is
        // built, so they hold whatever the view model has at that moment.
        return viewState.copy(
            dashboardViewState = ShowDashboardDataViewState(
                it.measurementsData,
                viewModel.startCalendar.time,
                viewModel.endCalendar.time,
                viewModel.zendaRaAttributes),
            calibrationStatusViewState = CalibrationStatusViewState(viewModel.isRefreshEnabled, it.isCalibrated)
        )
    }

}
