/*
 * Routes a network error from file generation to NetworkErrorHandler together with the sharing
 * view model's default error handler.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import app.notifications3.NetworkErrorHandler
import pl.fenlalia.androidutils.errors.NetworkError

class GenerateFileToShareOnError(private val viewModel: MeasurementResultsSharingViewModel) :
    (NetworkError) -> Unit {
    override fun invoke(error: NetworkError) {
        NetworkErrorHandler.handleError(viewModel.defaultErrorHandler, error)
    }
}
