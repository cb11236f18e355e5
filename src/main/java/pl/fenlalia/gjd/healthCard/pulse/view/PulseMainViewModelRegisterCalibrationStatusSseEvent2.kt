/*
 * Forwards each network error unchanged to the NetworkErrorHandler it was built with, adding
 * nothing else.
 */
package pl.fenlalia.gjd.healthCard.pulse.view

import app.notifications3.NetworkErrorHandler
import pl.fenlalia.androidutils.errors.NetworkError

class PulseMainViewModelRegisterCalibrationStatusSseEvent2 (private val receiver: NetworkErrorHandler) : (NetworkError) -> Unit {
    override fun invoke(p1: NetworkError) {
        receiver.handle(p1)
    }
}
