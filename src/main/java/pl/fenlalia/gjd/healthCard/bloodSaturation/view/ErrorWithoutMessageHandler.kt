/*
 * Error callback that passes every network error straight to the injected handler, with no message
 * or extra handling.
 */
package pl.fenlalia.gjd.healthCard.bloodSaturation.view

import app.notifications3.NetworkErrorHandler
import pl.fenlalia.androidutils.errors.NetworkError

class ErrorWithoutMessageHandler(private val handler: NetworkErrorHandler) :
    (NetworkError) -> Unit {
    override fun invoke(e: NetworkError) {
        handler.handle(e)
    }
}
