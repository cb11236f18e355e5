package pl.fenlalia.gjd.caldeTor.viewModel

import app.wifi.mvi.HomeWifiViewState
import app.wifi.mvi.WifiEvent

/** The scan screen's state as it opens. */
object ScanStateIdle : HomeWifiViewState

/** The watch already stands in another zone: the screen asks before scanning on. */
object ShowTrackerInZoneDialogEvent : WifiEvent
