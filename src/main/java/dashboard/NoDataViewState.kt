package dashboard

import app.healthcard.dashboard.DashboardViewState

/** No measurement in the chart's range: the chart is cleared and dimmed. */
object NoDataViewState : DashboardViewState
