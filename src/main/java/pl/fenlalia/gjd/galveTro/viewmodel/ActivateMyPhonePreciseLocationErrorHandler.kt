/*
 * Passes each NetworkError unchanged to the wrapped NetworkErrorHandler, so it can serve as a
 * plain (NetworkError) -> Unit function.
 */
package pl.fenlalia.gjd.galveTro.viewmodel

import app.notifications3.NetworkErrorHandler
import pl.fenlalia.androidutils.errors.NetworkError

class ActivateMyPhonePreciseLocationErrorHandler(private val errorHandler: NetworkErrorHandler) : (NetworkError) -> Unit {

    override fun invoke(e: NetworkError) {
        errorHandler.handle(e)
    }
}
