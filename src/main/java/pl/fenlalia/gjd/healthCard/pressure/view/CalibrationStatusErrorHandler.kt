/*
 * Passes every NetworkError it receives, unchanged, to the injected NetworkErrorHandler, so it
 * fits any (NetworkError) -> Unit callback.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import app.notifications3.NetworkErrorHandler
import pl.fenlalia.androidutils.errors.NetworkError

class CalibrationStatusErrorHandler(private val errorHandler : NetworkErrorHandler) : Function1<NetworkError, Unit>{
    override fun invoke(e: NetworkError) {
        errorHandler.handle(e)
    }

}
