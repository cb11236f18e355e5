/*
 * Wifi event carrying the zone name for a network-in-use dialog.
 */
package app.wifi.mvi

data class ShowNetworkInUseDialogEvent(
    val zoneName: String
) : WifiEvent
