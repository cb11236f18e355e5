package app.wifi.mvi

/** The scan screen's own state (HomeWifiScreenViewState.homeWifiViewState). */
interface HomeWifiViewState

/** The state of the scan's widget: its intro, the scan running, or the networks found. */
interface HomeWifiWidgetViewState

/** The scan is running and nothing is found yet: the intro with a progress circle. */
object IdleWidgetListState : HomeWifiWidgetViewState
