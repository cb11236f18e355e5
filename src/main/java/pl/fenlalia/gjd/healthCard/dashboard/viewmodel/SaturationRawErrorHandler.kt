/*
 * Passes every network error it receives, unchanged, to the NetworkErrorHandler given at
 * construction, with no handling of its own.
 */
package pl.fenlalia.gjd.healthCard.dashboard.viewmodel

import app.notifications3.NetworkErrorHandler
import pl.fenlalia.androidutils.errors.NetworkError

class SaturationRawErrorHandler(private val errorHandler: NetworkErrorHandler) : (NetworkError) -> Unit {
    override fun invoke(it: NetworkError) {
        errorHandler.handle(it)
    }
}
