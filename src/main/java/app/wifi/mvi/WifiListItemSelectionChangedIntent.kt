/*
 * Scanning intent carrying the scanned Wi-Fi list after a selection change.
 */
package app.wifi.mvi

import wifi.ScannedWifiListItem

data class WifiListItemSelectionChangedIntent(
    val list: List<ScannedWifiListItem>
) : HomeWifiScanningIntent
