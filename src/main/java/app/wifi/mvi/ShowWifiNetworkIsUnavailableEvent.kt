/*
 * Wifi event for an unavailable network, whose zone name may be null.
 */
package app.wifi.mvi

data class ShowWifiNetworkIsUnavailableEvent(
    val zoneName: String?
) : WifiEvent
