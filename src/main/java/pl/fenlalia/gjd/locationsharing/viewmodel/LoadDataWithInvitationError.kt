/*
 * Error callback for loading invitation data that passes the network error unchanged to the
 * injected NetworkErrorHandler, without changing screen state.
 */
package pl.fenlalia.gjd.locationsharing.viewmodel

import app.notifications3.NetworkErrorHandler
import pl.fenlalia.androidutils.errors.NetworkError

internal class LoadDataWithInvitationError(private val errorHandler: NetworkErrorHandler) :
    Function1<NetworkError, Unit?> {
    override fun invoke(it: NetworkError) {
        errorHandler.handle(it)
    }
}
