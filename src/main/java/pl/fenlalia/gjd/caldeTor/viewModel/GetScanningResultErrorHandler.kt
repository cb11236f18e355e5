/*
 * Handles a failed scan-results request in one of two ways, depending on the error's type.
 */
package pl.fenlalia.gjd.caldeTor.viewModel

import app.wifi.mvi.GpsPoweredOffState
import pl.fenlalia.androidutils.errors.NetworkError

internal class GetScanningResultErrorHandler(
    private val viewModel: HomeWifiScanningViewModel
) : (NetworkError) -> Unit {
    override fun invoke(error: NetworkError) {
        // Every ApiError, whatever its code, records RETRIEVE_SCAN_WIFI_RESULTS as the interrupted
        // step and posts GpsPoweredOffState. Any other error goes to the default handler.
        if (error is NetworkError.ApiError) {
            viewModel.apply {
                interruptedAction = InterruptedAction.RETRIEVE_SCAN_WIFI_RESULTS
                wifiEvents.postValue(GpsPoweredOffState)
            }
        } else viewModel.defaultErrorHandler.handle(error)
    }
}
