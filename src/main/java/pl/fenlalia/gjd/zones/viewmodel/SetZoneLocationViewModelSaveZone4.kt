/*
 * Forwards a NetworkError from the zone save chain to the view model's default error handler,
 * without posting any command.
 */
package pl.fenlalia.gjd.zones.viewmodel

import pl.fenlalia.androidutils.errors.NetworkError

internal class SetZoneLocationViewModelSaveZone4(
    private val viewModel: SetZoneLocationViewModel
) : Function1<NetworkError, Unit> {

    override fun invoke(error: NetworkError) {
        viewModel.defaultErrorHandler.handleNetworkError(error)
    }
}
