/*
 * Passes the list received from a successful scan-results request to the view model's
 * updateWifiList.
 */
package pl.fenlalia.gjd.caldeTor.viewModel

import wifi.ScannedWifi

internal class GetScanningResultSuccessHandler(
    private val viewModel: HomeWifiScanningViewModel
) : (MutableList<ScannedWifi>) -> Unit {
    override fun invoke(networksList: MutableList<ScannedWifi>) {
        viewModel.updateWifiList(networksList)
    }
}
