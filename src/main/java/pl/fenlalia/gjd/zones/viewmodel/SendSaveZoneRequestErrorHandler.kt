package pl.fenlalia.gjd.zones.viewmodel

import app.notifications3.NetworkErrorHandler
import pl.fenlalia.androidutils.errors.NetworkError

internal class SendSaveZoneRequestErrorHandler(private val viewModel: ZoneNotificationsViewModel) : (NetworkError) -> Unit {
    /**
     * Same handling as edit errors: shared handler, no message shown.
     */
    override fun invoke(error: NetworkError) {
        NetworkErrorHandler.handleErrorWithoutMessage(viewModel.defaultErrorHandler, error)
    }
}
