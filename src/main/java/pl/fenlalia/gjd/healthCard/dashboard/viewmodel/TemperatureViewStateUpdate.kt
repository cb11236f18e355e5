/*
 * Reducer that places the given detail state into the temperature widget of the dashboard state.
 */
package pl.fenlalia.gjd.healthCard.dashboard.viewmodel

import app.dashboard.healthcard.DashboardHealthCardViewState
import app.healthcard.viewstate.DetailViewState

class TemperatureViewStateUpdate(
    private val temperatureState: DetailViewState
) : (DashboardHealthCardViewState) -> DashboardHealthCardViewState {

    override fun invoke(previousState: DashboardHealthCardViewState): DashboardHealthCardViewState {
        // All other widgets, and the remaining fields of the temperature entry, are taken
        // unchanged from previousState.
        return previousState.copy(
            healthCardTemperatureViewState = previousState.healthCardTemperatureViewState.copy(
                widgetViewState = temperatureState
            )
        )
    }

}
