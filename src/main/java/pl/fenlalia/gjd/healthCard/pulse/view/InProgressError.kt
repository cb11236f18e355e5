/*
 * Passes every network error from the in-progress stream straight to the injected
 * NetworkErrorHandler, unchanged.
 */
package pl.fenlalia.gjd.healthCard.pulse.view

import app.notifications3.NetworkErrorHandler
import pl.fenlalia.androidutils.errors.NetworkError

internal class InProgressError(
    private val receiver: NetworkErrorHandler
) : Function1<NetworkError, Unit> {
    override fun invoke(error: NetworkError) {
        receiver.handle(error)
    }
}
