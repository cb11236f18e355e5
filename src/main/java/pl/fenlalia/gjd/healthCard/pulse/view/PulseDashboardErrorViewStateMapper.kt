/*
 * Maps a failed dashboard load onto the screen state: the dashboard section becomes
 * DashboardErrorViewState and the other fields are copied unchanged.
 */
package pl.fenlalia.gjd.healthCard.pulse.view

import pl.fenlalia.healthCard.pulse.view.PulseMainViewModel
import pl.fenlalia.healthCard.pulse.view.PulseScreenViewState
import pl.fenlalia.healthCard.pulse.view.CalibrationStatusViewState

import dashboard.DashboardErrorViewState

class PulseDashboardErrorViewStateMapper (val viewModel: PulseMainViewModel) : (PulseScreenViewState) -> PulseScreenViewState {
    override fun invoke(it: PulseScreenViewState): PulseScreenViewState {
       // Calibration is shown as done here, as in the initial state; access comes from
       // isRefreshEnabled.
       return it.copy(
           dashboardViewState = DashboardErrorViewState,
           calibrationStatusViewState = CalibrationStatusViewState(viewModel.isRefreshEnabled, true),
       )
    }
}
