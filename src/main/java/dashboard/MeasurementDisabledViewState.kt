package dashboard

import app.healthcard.dashboard.DashboardViewState

/** The measurement is switched off on the tracker: the chart is cleared and dimmed. */
object MeasurementDisabledViewState : DashboardViewState
