package dashboard

import app.healthcard.dashboard.DashboardViewState

/** The chart's readings could not be loaded (no connection). */
object EmptyDashboardViewState : DashboardViewState
