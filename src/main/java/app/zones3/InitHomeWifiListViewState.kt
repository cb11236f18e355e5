/*
 * Bundles scanned Wi-Fi items, a callback that receives selected items, and a spectatorMode flag.
 */
package app.zones3

import wifi.ScannedWifiListItem

data class InitHomeWifiListViewState(val scannedWifiListItem: List<ScannedWifiListItem>, val selectedListItemsListener: (List<ScannedWifiListItem>) -> Unit, val spectatorMode: Boolean) : MapAction
