/*
 * Forwards every network error from saving a new zone to the view model's default handler.
 */
package pl.fenlalia.gjd.caldeTor.viewModel

import pl.fenlalia.androidutils.errors.NetworkError

internal class SaveNewZoneErrorHandler(
    private val viewModel: HomeWifiScanningViewModel
) : (NetworkError) -> Unit {
    override fun invoke(error: NetworkError) {
        viewModel.defaultErrorHandler.handle(error)
    }
}
