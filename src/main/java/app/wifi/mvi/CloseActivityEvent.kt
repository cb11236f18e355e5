/*
 * Wifi event asking to close the activity, carrying the saved home Wi-Fi list.
 */
package app.wifi.mvi

import pl.fenlalia.gjd.zones.api.ZoneHomeWifiModel

data class CloseActivityEvent(
    val savedWifiList: List<ZoneHomeWifiModel>
) : WifiEvent
