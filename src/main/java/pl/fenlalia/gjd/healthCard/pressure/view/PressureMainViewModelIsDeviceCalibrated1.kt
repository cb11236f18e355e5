/*
 * Forwards each network error to the NetworkErrorHandler given at construction. It does no other
 * work and changes no view state.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import app.notifications3.NetworkErrorHandler
import pl.fenlalia.androidutils.errors.NetworkError

private class PressureMainViewModelIsDeviceCalibrated1 (val errorHandler: NetworkErrorHandler) : 
    (NetworkError) -> Unit {
    override fun invoke(networkError: NetworkError) {
        errorHandler.handle(networkError)
    }
}
