/*
 * Adapts a ScannedWifi callback to the view model by wrapping the network in a
 * WifiUnavailableIntent and passing it to handleIntent.
 */
package pl.fenlalia.gjd.caldeTor.ui

import app.wifi.mvi.WifiUnavailableIntent
import pl.fenlalia.gjd.caldeTor.viewModel.HomeWifiScanningViewModel
import wifi.ScannedWifi

internal class HomeWifiWidgetScanClickLambda(val viewModel: HomeWifiScanningViewModel) :
    (ScannedWifi) -> Unit {
    override fun invoke(scannedWifi: ScannedWifi) {
        return viewModel.handleIntent(WifiUnavailableIntent(scannedWifi))
    }
}
