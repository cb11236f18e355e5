/*
 * Passes every network error from loading settings for an SSE result straight to the injected
 * NetworkErrorHandler.
 */
package pl.fenlalia.gjd.healthCard.pulse.view

import app.notifications3.NetworkErrorHandler
import pl.fenlalia.androidutils.errors.NetworkError

internal class ProcessSseEventResultError(
    private val receiver: NetworkErrorHandler
) : Function1<NetworkError, Unit> {
    override fun invoke(error: NetworkError) {
        receiver.handle(error)
    }
}
