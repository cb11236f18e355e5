package app.wifi.mvi

/** What the home Wi-Fi scan screen asks of its view model (HomeWifiScanningViewModel.handleIntent). */
interface HomeWifiScanningIntent

object BackIntent : HomeWifiScanningIntent

/** Starts the watch's scan (the screen shows its progress). */
object StartScanningIntent : HomeWifiScanningIntent

/** Asks the watch to scan again while the list is shown. */
object StopScanningIntent : HomeWifiScanningIntent

/** The screen leaves the foreground: the watch stops scanning. */
object StopScanningRequestIntent : HomeWifiScanningIntent

/** The watch is on again: the step it interrupted is retried. */
object RetrieveScanResultsIntent : HomeWifiScanningIntent

/** The networks picked are saved in the zone. */
object SaveSelectedWifiIntent : HomeWifiScanningIntent
