/*
 * Passes each NetworkError straight to the wrapped NetworkErrorHandler and adds no handling of its
 * own, so it fits a callback slot.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import app.notifications3.NetworkErrorHandler
import pl.fenlalia.androidutils.errors.NetworkError

class CalibrationStatusSseErrorHandler(private val errorHandler: NetworkErrorHandler) : Function1<NetworkError, Unit>{
    override fun invoke(e: NetworkError) {
        errorHandler.handle(e)
    }

}
