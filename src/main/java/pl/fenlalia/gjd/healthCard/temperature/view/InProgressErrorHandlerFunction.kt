/*
 * Forwards network errors from the in-progress stream to the injected NetworkErrorHandler
 * unchanged, leaving the reaction to that handler.
 */
package pl.fenlalia.gjd.healthCard.temperature.view

import app.notifications3.NetworkErrorHandler
import pl.fenlalia.androidutils.errors.NetworkError

class InProgressErrorHandlerFunction(private val receiver: NetworkErrorHandler) : (NetworkError) -> Unit {
    override fun invoke(error: NetworkError) {
        receiver.handle(error)
    }
}
