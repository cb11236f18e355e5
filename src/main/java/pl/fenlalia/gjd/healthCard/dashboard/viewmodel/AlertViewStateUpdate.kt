/*
 * Builds a reducer that puts a new alert report into the dashboard state, and creates the alerts
 * widget entry when the previous state has none.
 */
package pl.fenlalia.gjd.healthCard.dashboard.viewmodel

import app.dashboard.healthcard.DashboardHealthCardViewState
import app.healthcard.viewstate.HealthCardInfoViewState
import app.healthcard.viewstate.ReportViewState
import access.allowsFirstAccess

class AlertViewStateUpdate(
    private val alertState: ReportViewState,
    private val viewModel: DashboardHealthCardViewModel
) : (DashboardHealthCardViewState) -> DashboardHealthCardViewState {

    override fun invoke(previousState: DashboardHealthCardViewState): DashboardHealthCardViewState {
        // A fresh entry takes its access flag from the tracker's measurement-alerts permission. An
        // existing entry keeps its own flag, because only widgetViewState is replaced below.
        val prevAlertState = previousState.healthCardAlertsViewState ?: HealthCardInfoViewState(
            healthCardWidgetType = HealthCardWidgetType.ALERTS,
            hasAccess = viewModel.gpsTracker.functionAccess?.measurementAlerts.allowsFirstAccess(),
            widgetViewState = alertState
        )
        return previousState.copy(
            healthCardAlertsViewState = prevAlertState.copy(
                widgetViewState = alertState
            )
        )
    }

}
