/*
 * Sends each NetworkError from loading the pressure result's tracker settings to the injected
 * NetworkErrorHandler, with no other handling.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import app.notifications3.NetworkErrorHandler
import pl.fenlalia.androidutils.errors.NetworkError

class SseEventResultErrorHandler(private val errorHandler: NetworkErrorHandler) : Function1<NetworkError, Unit>{
    override fun invoke(e: NetworkError) {
        errorHandler.handle(e)
    }

}
