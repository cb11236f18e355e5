package dashboard

import app.healthcard.dashboard.DashboardViewState

/** A measurement chart before its data is loaded. */
object InitialDashboardViewState : DashboardViewState
