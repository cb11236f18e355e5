/*
 * Reducer that puts the given report into the fall-down sensor widget.
 */
package pl.fenlalia.gjd.healthCard.dashboard.viewmodel

import app.dashboard.healthcard.DashboardHealthCardViewState
import app.healthcard.viewstate.ReportViewState

class FallDownViewStateUpdate(
    private val fallDownState: ReportViewState
) : (DashboardHealthCardViewState) -> DashboardHealthCardViewState {

    override fun invoke(previousState: DashboardHealthCardViewState): DashboardHealthCardViewState {
        // The nested copy calls return a new dashboard state holding a new widget entry, so only
        // the returned value carries the change.
        return previousState.copy(
            healthCardFallDownSensorViewState = previousState.healthCardFallDownSensorViewState.copy(
                widgetViewState = fallDownState
            )
        )
    }

}
