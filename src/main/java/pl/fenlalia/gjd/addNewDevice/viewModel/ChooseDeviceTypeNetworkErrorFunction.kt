/*
 * Wraps a network error callback that forwards each NetworkError, together with the chooser view
 * model's defaultErrorHandler, to NetworkErrorHandler.handleErrorWithoutMessage.
 */
package pl.fenlalia.gjd.addNewDevice.viewModel

import app.notifications3.NetworkErrorHandler
import pl.fenlalia.androidutils.errors.NetworkError

internal class ChooseDeviceTypeNetworkErrorFunction (private val viewModel: ChooseDeviceTypeViewModel) :
    (NetworkError) -> Unit {
    override fun invoke(networkError: NetworkError) {
        NetworkErrorHandler.handleErrorWithoutMessage(
            viewModel.defaultErrorHandler,
            networkError
        )
    }
}
