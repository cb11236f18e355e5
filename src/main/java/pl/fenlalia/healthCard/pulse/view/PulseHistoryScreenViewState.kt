/*
 * Holds the history screen's three sub-states; the defaults give a newly created view model a
 * defined state before any reducer runs.
 */
package pl.fenlalia.healthCard.pulse.view

import app.pressure.InitializeViewState
import app.pressure.ViewState
import app.healthcard.dashboard.DashboardViewState
import dashboard.InitialDashboardViewState

data class PulseHistoryScreenViewState(
    val dashboardViewState: DashboardViewState = InitialDashboardViewState,
    val measurementDetailsViewState: PulseSideEffect = PulseNoOpEffect.INSTANCE,
    val chartDateRangeChangerViewState: ViewState = InitializeViewState.INSTANCE
)
