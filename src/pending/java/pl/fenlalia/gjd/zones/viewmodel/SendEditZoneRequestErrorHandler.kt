package pl.fenlalia.gjd.zones.viewmodel

import errorhandling.DefaultErrorHandler
import pl.fenlalia.androidutils.errors.NetworkError

internal class SendEditZoneRequestErrorHandler(private val viewModel: ZoneNotificationsViewModel) : (NetworkError) -> Unit {
    /**
     * Reported through the shared handler with no user-facing message.
     */
    override fun invoke(error: NetworkError) =
        DefaultErrorHandler.handleErrorWithoutMessage(viewModel.defaultErrorHandler, error)
}
