/*
 * Holds the history screen's chart, measurement details and date range changer states, and a
 * default instance starts each in its initial or idle state.
 */
package app.temperature2

import app.healthcard.dashboard.DashboardViewState
import dashboard.InitialDashboardViewState
import app.pressure.InitializeViewState
import app.pressure.ViewState

data class TemperatureHistoryScreenViewState(
    val dashboardViewState: DashboardViewState = InitialDashboardViewState,
    val measurementDetailsViewState: DetailsViewState = IdleViewState.INSTANCE,
    val chartDateRangeChangerViewState: ViewState = InitializeViewState.INSTANCE
)
