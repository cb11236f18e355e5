package app.wifi.mvi

import mvi.HomeWifiWidgetReadyState
import pl.fenlalia.gjd.caldeTor.viewModel.ScanStateIdle

/**
 * Both parts start from their first state (the screen idle, the widget's intro), so no-argument construction works.
 */
data class HomeWifiScreenViewState(
    val homeWifiViewState: HomeWifiViewState = ScanStateIdle,
    val homeWifiWidgetViewState: HomeWifiWidgetViewState = HomeWifiWidgetReadyState
)
