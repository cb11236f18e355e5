/*
 * Passes calibration-related network errors to the injected NetworkErrorHandler. Unlike the
 * dashboard error handlers, it leaves the view state unchanged.
 */
package pl.fenlalia.gjd.healthCard.bloodSaturation.view

import app.notifications3.NetworkErrorHandler
import pl.fenlalia.androidutils.errors.NetworkError

internal class MainCalibrationErrorHandler(
    private val errorHandler: NetworkErrorHandler,
) : Function1<NetworkError, Unit> {

    override fun invoke(error: NetworkError) {
        errorHandler.handle(error)
    }
}
