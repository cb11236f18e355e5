/*
 * Passes a network failure from saving to NetworkErrorHandler.handleErrorWithoutMessage, together
 * with the view model's default error handler.
 */
package pl.fenlalia.gjd.zones.viewmodel

import app.notifications3.NetworkErrorHandler
import pl.fenlalia.androidutils.errors.NetworkError

internal class SaveDataErrorHandler(private val viewModel: SetZoneRadiusViewModel) : Function1<NetworkError, Unit> {
    override fun invoke(error: NetworkError) {
        NetworkErrorHandler.handleErrorWithoutMessage(viewModel.defaultErrorHandler, error)
    }
}
