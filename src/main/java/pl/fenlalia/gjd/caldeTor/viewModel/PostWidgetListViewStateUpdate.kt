/*
 * State reducer that keeps every field of the previous screen state except the widget part. It
 * rebuilds that part as a list state from the view model's current wifiList.
 */
package pl.fenlalia.gjd.caldeTor.viewModel

import app.wifi.mvi.HomeWifiScreenViewState
import app.wifi.mvi.HomeWifiWidgetListViewState

internal class PostWidgetListViewStateUpdate(
    private val viewModel: HomeWifiScanningViewModel
) : (HomeWifiScreenViewState) -> HomeWifiScreenViewState {
    override fun invoke(previousState: HomeWifiScreenViewState): HomeWifiScreenViewState =
        previousState.copy(homeWifiWidgetViewState = HomeWifiWidgetListViewState(viewModel.wifiList))
}
