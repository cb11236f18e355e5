/*
 * Scanning intent reporting that one scanned Wi-Fi is unavailable.
 */
package app.wifi.mvi

import wifi.ScannedWifi

data class WifiUnavailableIntent(
    val scannedWifi: ScannedWifi
) : HomeWifiScanningIntent
