/*
 * Passes each network error straight to the injected NetworkErrorHandler. Nothing in the screen
 * state changes when this runs.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import app.notifications3.NetworkErrorHandler
import pl.fenlalia.androidutils.errors.NetworkError

private class PressureMainViewModelRegisterCalibrationStatusSseEvent2 (val errorHandler: NetworkErrorHandler) : 
    (NetworkError) -> Unit {
    override fun invoke(networkError: NetworkError) {
        errorHandler.handle(networkError)
    }
}
