/*
 * Forwards each NetworkError to the injected NetworkErrorHandler and adds nothing else, so it can
 * serve as a (NetworkError) -> Unit callback.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import app.notifications3.NetworkErrorHandler
import pl.fenlalia.androidutils.errors.NetworkError

class InProgressSseErrorHandler(private val errorHandler: NetworkErrorHandler) : Function1<NetworkError, Unit>{
    override fun invoke(e: NetworkError) {
        errorHandler.handle(e)
    }

}
