/*
 * Forwards a network error to NetworkErrorHandler.handleErrorWithoutMessage, together with the
 * view model's default error handler, and posts no state of its own.
 */
package pl.fenlalia.gjd.addNewDevice.viewModel

import app.notifications3.NetworkErrorHandler
import pl.fenlalia.androidutils.errors.NetworkError

internal class AddTrackerOwnSimCardInfo2ErrorLambda(private val viewModel: AddTrackerOwnSimCardInfo2ViewModel) :
    (NetworkError) -> Unit {
    override fun invoke(error: NetworkError) {
        NetworkErrorHandler.handleErrorWithoutMessage(viewModel.defaultErrorHandler, error)
    }
}
