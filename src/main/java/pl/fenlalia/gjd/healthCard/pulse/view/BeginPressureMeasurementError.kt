/*
 * Passes every network error raised when starting a pressure measurement straight to the injected
 * NetworkErrorHandler, unchanged.
 */
package pl.fenlalia.gjd.healthCard.pulse.view

import app.notifications3.NetworkErrorHandler
import pl.fenlalia.androidutils.errors.NetworkError

internal class BeginPressureMeasurementError(
    private val receiver: NetworkErrorHandler
) : Function1<NetworkError, Unit> {
    override fun invoke(error: NetworkError) {
        receiver.handle(error)
    }
}
