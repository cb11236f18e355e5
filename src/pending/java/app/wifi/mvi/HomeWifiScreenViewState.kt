package app.wifi.mvi

/**
 * Both parts default to shared Default instances, so no-argument construction works.
 */
data class HomeWifiScreenViewState(
    val homeWifiViewState: HomeWifiViewState = HomeWifiViewStateDefault.instance,
    val homeWifiWidgetViewState: HomeWifiWidgetViewState = HomeWifiWidgetViewStateDefault.instance
)
