/*
 * Sorts start-scanning failures by error type, and then by status code.
 */
package pl.fenlalia.gjd.caldeTor.viewModel

import app.wifi.mvi.GpsPoweredOffState
import pl.fenlalia.androidutils.errors.NetworkError

internal class StartScanningErrorHandler(
    private val viewModel: HomeWifiScanningViewModel
) : (NetworkError) -> Unit {
    override fun invoke(error: NetworkError) {
        if (error is NetworkError.ApiError) {
            // Codes are compared as strings. A 412 records START_SCANNING and posts
            // GpsPoweredOffState, a 409 does nothing, and any other code goes to showError.
            when (error.code) {
                "412" -> {
                    viewModel.interruptedAction = InterruptedAction.START_SCANNING
                    viewModel.wifiEvents.postValue(GpsPoweredOffState)
                }
                "409" -> {} // 409 is ignored
                else -> viewModel.defaultErrorHandler.showError("", error)
            }
        } else viewModel.defaultErrorHandler.handle(error)
    }
}
