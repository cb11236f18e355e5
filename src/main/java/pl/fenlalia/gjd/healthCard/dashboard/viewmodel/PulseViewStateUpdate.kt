/*
 * Reducer that sets the pulse widget's detail state. Saturation and temperature have matching
 * reducers that take the same DetailViewState type.
 */
package pl.fenlalia.gjd.healthCard.dashboard.viewmodel

import app.dashboard.healthcard.DashboardHealthCardViewState
import app.healthcard.viewstate.DetailViewState

class PulseViewStateUpdate(
    private val pulseState: DetailViewState
) : (DashboardHealthCardViewState) -> DashboardHealthCardViewState {

    override fun invoke(previousState: DashboardHealthCardViewState): DashboardHealthCardViewState {
        // Only widgetViewState changes, so every other field of the pulse entry carries over from
        // the previous state.
        return previousState.copy(
            healthCardPulseViewState = previousState.healthCardPulseViewState.copy(
                widgetViewState = pulseState
            )
        )
    }

}
