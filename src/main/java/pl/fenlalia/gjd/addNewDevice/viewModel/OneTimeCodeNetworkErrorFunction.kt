/*
 * Wraps a network error callback that forwards each NetworkError, together with the one-time-code
 * view model's defaultErrorHandler, to NetworkErrorHandler.handleErrorWithoutMessage.
 */
package pl.fenlalia.gjd.addNewDevice.viewModel

import app.notifications3.NetworkErrorHandler
import pl.fenlalia.androidutils.errors.NetworkError

internal class OneTimeCodeNetworkErrorFunction(private val viewModel: OneTimeCodeViewModel) :
    (NetworkError) -> Unit {
    override fun invoke(error: NetworkError) {
        NetworkErrorHandler.handleErrorWithoutMessage(
            viewModel.defaultErrorHandler,
            error
        )
    }
}
