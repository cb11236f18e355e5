/*
 * Forwards every network error from the zone edit request to the view model's default error
 * handler, unchanged.
 */
package pl.fenlalia.gjd.caldeTor.viewModel

import pl.fenlalia.androidutils.errors.NetworkError

internal class EditZoneRequestErrorHandler(
    private val viewModel: HomeWifiScanningViewModel
) : (NetworkError) -> Unit {
    override fun invoke(error: NetworkError) {
        viewModel.defaultErrorHandler.handle(error)
    }
}
