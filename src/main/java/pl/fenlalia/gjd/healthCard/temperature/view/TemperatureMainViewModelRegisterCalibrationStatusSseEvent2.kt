/*
 * Passes a NetworkError to the given error handler and does nothing else, so it can be used
 * wherever a (NetworkError) -> Unit is expected.
 */
package pl.fenlalia.gjd.healthCard.temperature.view

import app.notifications3.NetworkErrorHandler
import pl.fenlalia.androidutils.errors.NetworkError

internal class TemperatureMainViewModelRegisterCalibrationStatusSseEvent2(private val errorHandler: NetworkErrorHandler) :
    (NetworkError) -> Unit {
    override fun invoke(error: NetworkError) {
        errorHandler.handle(error)
    }
}
