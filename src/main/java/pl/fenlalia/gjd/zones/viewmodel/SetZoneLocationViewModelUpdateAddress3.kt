/*
 * Forwards any NetworkError it receives to the view model's default error handler; unlike the
 * delete error handler, it posts no command.
 */
package pl.fenlalia.gjd.zones.viewmodel

import pl.fenlalia.androidutils.errors.NetworkError

internal class SetZoneLocationViewModelUpdateAddress3(
private val viewModel: SetZoneLocationViewModel
) : (NetworkError) -> Unit {

    override fun invoke(error: NetworkError) {
        viewModel.defaultErrorHandler.handleNetworkError(error)
    }
}
