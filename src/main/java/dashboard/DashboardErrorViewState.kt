package dashboard

import app.healthcard.dashboard.DashboardViewState

/** The dashboard's data could not be loaded. */
object DashboardErrorViewState : DashboardViewState
