/*
 * Passes a failed zone edit request to the view model's default error handler, using the handler
 * variant that shows no message.
 */
package pl.fenlalia.gjd.zones.viewmodel

import app.notifications3.NetworkErrorHandler
import pl.fenlalia.androidutils.errors.NetworkError

internal class SendEditZoneRequestErrorHandler(private val viewModel: ZoneNotificationsViewModel) : (NetworkError) -> Unit {
    override fun invoke(error: NetworkError) {
        NetworkErrorHandler.handleErrorWithoutMessage(viewModel.defaultErrorHandler, error)
    }
}
