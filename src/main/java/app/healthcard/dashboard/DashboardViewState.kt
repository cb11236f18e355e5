package app.healthcard.dashboard

/** State of the pulse chart. */
interface DashboardViewState
