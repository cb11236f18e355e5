package app.wifi.mvi

/** What the home Wi-Fi scan's view model tells its screen, once each (HomeWifiScanningViewModel.wifiEvents). */
interface WifiEvent

/** The watch is switched off: the scan can't start or its result can't be had until it is on. */
object GpsPoweredOffState : WifiEvent

/** A new zone's watch has no position inside the zone: the scan screen closes. */
object GpsUnavailableState : WifiEvent

/** Back while a zone is edited: the screen warns instead of saving. */
object EditingZoneWarningState : WifiEvent

/** Whether any scanned network is picked (the next button follows it). */
data class HomeWifiSelectionState(val isEnabled: Boolean) : WifiEvent
