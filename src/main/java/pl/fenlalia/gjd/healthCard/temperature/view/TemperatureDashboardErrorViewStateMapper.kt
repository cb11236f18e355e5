/*
 * Replaces only the dashboard part of the screen state with the empty dashboard state, keeping
 * every other field of the previous state unchanged.
 */
package pl.fenlalia.gjd.healthCard.temperature.view

import dashboard.EmptyDashboardViewState
import app.temperature2.TemperatureScreenViewState

internal object TemperatureDashboardErrorViewStateMapper: (TemperatureScreenViewState) -> TemperatureScreenViewState
{
    override fun invoke(prevState: TemperatureScreenViewState): TemperatureScreenViewState {
        return prevState.copy(dashboardViewState = EmptyDashboardViewState)
    }
}
