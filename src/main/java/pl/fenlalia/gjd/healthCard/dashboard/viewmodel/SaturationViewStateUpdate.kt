/*
 * Reducer that replaces the saturation widget's detail state and returns the new dashboard state.
 */
package pl.fenlalia.gjd.healthCard.dashboard.viewmodel

import app.dashboard.healthcard.DashboardHealthCardViewState
import app.healthcard.viewstate.DetailViewState

class SaturationViewStateUpdate(
    private val saturationState: DetailViewState
) : (DashboardHealthCardViewState) -> DashboardHealthCardViewState {

    override fun invoke(previousState: DashboardHealthCardViewState): DashboardHealthCardViewState {
        // The target slot is fixed, so any DetailViewState passed here lands in the saturation
        // widget, whatever measurement it describes.
        return previousState.copy(
            healthCardSaturationViewState = previousState.healthCardSaturationViewState.copy(
                widgetViewState = saturationState
            )
        )
    }

}
