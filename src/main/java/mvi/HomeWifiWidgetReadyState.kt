package mvi

import app.wifi.mvi.HomeWifiWidgetViewState

/** The scan's widget before the watch scans: its intro without progress. */
object HomeWifiWidgetReadyState : HomeWifiWidgetViewState
