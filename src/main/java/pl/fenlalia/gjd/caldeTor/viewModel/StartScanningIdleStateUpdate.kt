/*
 * Stateless shared reducer that sets the widget part of the screen state to IdleWidgetListState.
 * It copies every other field unchanged.
 */
package pl.fenlalia.gjd.caldeTor.viewModel

import app.wifi.mvi.HomeWifiScreenViewState
import app.wifi.mvi.IdleWidgetListState

internal object StartScanningIdleStateUpdate : (HomeWifiScreenViewState) -> HomeWifiScreenViewState {
    override fun invoke(previousState: HomeWifiScreenViewState) =
        previousState.copy(homeWifiWidgetViewState = IdleWidgetListState)
}
