/*
 * Turns each scan error event into a ShowErrorDialogEvent carrying the event's message, posted on
 * wifiEvents.
 */
package pl.fenlalia.gjd.caldeTor.viewModel

import app.wifi.mvi.ShowErrorDialogEvent
import wifi.ScannedWifiSseError

internal class ScanningErrorSseEventObserver(
    private val viewModel: HomeWifiScanningViewModel
) : (ScannedWifiSseError) -> Unit {
    override fun invoke(error: ScannedWifiSseError) {
        viewModel.wifiEvents.postValue(ShowErrorDialogEvent(error.message))
    }
}
