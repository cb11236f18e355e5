package app.temperature2

import app.healthcard.dashboard.DashboardViewState
import app.dashboard.DefaultDashboardViewState
import app.pressure.InitializeViewState
import app.pressure.ViewState

/**
 * The defaults describe the screen before any state has arrived.
 */
data class TemperatureHistoryScreenViewState(
    val dashboardViewState: DashboardViewState = DefaultDashboardViewState,
    val measurementDetailsViewState: DetailsViewState = IdleViewState,
    val chartDateRangeChangerViewState: ViewState = InitializeViewState
)
