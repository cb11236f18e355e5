/*
 * Aggregates the dashboard, measurement details and chart date-range changer states; the defaults
 * give a starting state with empty details and an initializing changer.
 */
package app.saturation2

import app.healthcard.dashboard.DashboardViewState
import app.dashboard2.DashboardViewStates
import app.pressure.InitializeViewState
import app.pressure.ViewState

data class SaturationHistoryScreenViewState(
  val dashboardViewState: DashboardViewState = DashboardViewStates,
  val measurementDetailsViewState: ViewStateMarker = EmptyDetailsViewState.INSTANCE,
  val chartDateRangeChangerViewState: ViewState = InitializeViewState.INSTANCE
)
