/*
 * Forwards each network error, unchanged, to the NetworkErrorHandler supplied at construction and
 * adds no handling of its own.
 */
package pl.fenlalia.gjd.healthCard.dashboard.viewmodel

import app.notifications3.NetworkErrorHandler
import pl.fenlalia.androidutils.errors.NetworkError

class TemperatureSettingsErrorHandler(private val errorHandler: NetworkErrorHandler) : (NetworkError) -> Unit {
    override fun invoke(it: NetworkError) {
        errorHandler.handle(it)
    }
}
