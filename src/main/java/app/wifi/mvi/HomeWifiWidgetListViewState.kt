/*
 * Widget view state holding the scanned Wi-Fi items to display.
 */
package app.wifi.mvi

import wifi.ScannedWifiListItem

data class HomeWifiWidgetListViewState(
    val scannedWifiListItem: List<ScannedWifiListItem>
) : HomeWifiWidgetViewState
