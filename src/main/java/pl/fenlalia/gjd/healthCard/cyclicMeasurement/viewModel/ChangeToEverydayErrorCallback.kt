/*
 * Passes each NetworkError it is invoked with to the wrapped NetworkErrorHandler, letting that
 * handler decide how errors are shown.
 */
package pl.fenlalia.gjd.healthCard.cyclicMeasurement.viewModel

import app.notifications3.NetworkErrorHandler
import pl.fenlalia.androidutils.errors.NetworkError

private class ChangeToEverydayErrorCallback(private val receiver: NetworkErrorHandler) : Function1<NetworkError, Unit> {

    override fun invoke(e: NetworkError) {
        receiver.handle(e)
    }
}
