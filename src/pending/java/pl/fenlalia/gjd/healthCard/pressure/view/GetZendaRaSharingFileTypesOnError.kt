/*
 * Error counterpart of GetZendaRaSharingFileTypesOnResponse: passes the network error to
 * NetworkErrorHandler with the view model's default error handler.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import app.notifications3.NetworkErrorHandler
import pl.fenlalia.androidutils.errors.NetworkError

class GetZendaRaSharingFileTypesOnError(private val viewModel: MeasurementResultsSharingViewModel) :
    (NetworkError) -> Unit {
    override fun invoke(error: NetworkError) {
        NetworkErrorHandler.handleError(viewModel.defaultErrorHandler, error)
    }
}
