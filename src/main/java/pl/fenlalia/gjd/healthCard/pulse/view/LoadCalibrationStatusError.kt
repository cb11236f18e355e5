/*
 * Passes every network error from loading the calibration status straight to the injected
 * NetworkErrorHandler, unchanged.
 */
package pl.fenlalia.gjd.healthCard.pulse.view

import app.notifications3.NetworkErrorHandler
import pl.fenlalia.androidutils.errors.NetworkError

internal class LoadCalibrationStatusError(
    private val receiver: NetworkErrorHandler
) : Function1<NetworkError, Unit> {
    override fun invoke(error: NetworkError) {
        receiver.handle(error)
    }
}
