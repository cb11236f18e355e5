/*
 * Passes a network failure from the zone update request to
 * NetworkErrorHandler.handleErrorWithoutMessage, together with the view model's default error
 * handler.
 */
package pl.fenlalia.gjd.zones.viewmodel

import app.notifications3.NetworkErrorHandler
import pl.fenlalia.androidutils.errors.NetworkError

internal class EditZoneErrorHandler(private val viewModel: SetZoneRadiusViewModel) : Function1<NetworkError, Unit> {
    override fun invoke(error: NetworkError) {
        NetworkErrorHandler.handleErrorWithoutMessage(viewModel.defaultErrorHandler, error)
    }
}
