package app.dashboard2

import app.healthcard.dashboard.DashboardViewState

/** The SpO2 chart's readings are being loaded. */
object DashboardViewStates : DashboardViewState

/** The SpO2 chart's readings could not be loaded. */
object ErrorViewState : DashboardViewState
