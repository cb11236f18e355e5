/*
 * Reducer that swaps the blood pressure widget's content for the given state and leaves every
 * other field of the dashboard state and of that widget untouched.
 */
package pl.fenlalia.gjd.healthCard.dashboard.viewmodel

import app.dashboard.healthcard.DashboardHealthCardViewState
import app.healthcard.viewstate.PressureWidgetViewState

class BloodPressureViewStateUpdate(
    private val bloodPressureState: PressureWidgetViewState
) : (DashboardHealthCardViewState) -> DashboardHealthCardViewState {

    override fun invoke(previousState: DashboardHealthCardViewState): DashboardHealthCardViewState {
        return previousState.copy(
            healthCardPressureViewState = previousState.healthCardPressureViewState.copy(
                widgetViewState = bloodPressureState
            )
        )
    }

}
