/*
 * Reducer that replaces only the cyclic-measurements widget content with the given report state.
 */
package pl.fenlalia.gjd.healthCard.dashboard.viewmodel

import app.dashboard.healthcard.DashboardHealthCardViewState
import app.healthcard.viewstate.ReportViewState

class CyclicViewStateUpdate(
    private val cyclicState: ReportViewState
) : (DashboardHealthCardViewState) -> DashboardHealthCardViewState {

    override fun invoke(previousState: DashboardHealthCardViewState): DashboardHealthCardViewState {
        // copy keeps the widget entry's other fields as they were and does not change the previous
        // state object; the result is a new state.
        return previousState.copy(
            healthCardCyclicMeasurementsViewState = previousState.healthCardCyclicMeasurementsViewState.copy(
                widgetViewState = cyclicState
            )
        )
    }

}
