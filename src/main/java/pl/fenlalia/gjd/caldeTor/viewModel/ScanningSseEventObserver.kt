/*
 * Feeds the network list from each incoming scan event into updateWifiList, as the scan-results
 * success handler does.
 */
package pl.fenlalia.gjd.caldeTor.viewModel

import wifi.ScannedWifiSse

internal class ScanningSseEventObserver(
    private val viewModel: HomeWifiScanningViewModel
) : (ScannedWifiSse) -> Unit {
    override fun invoke(scannedWifiSse: ScannedWifiSse) {
        viewModel.updateWifiList(scannedWifiSse.networksList)
    }
}
