/*
 * Forwards each stop-scanning network error to the injected NetworkErrorHandler rather than the
 * view model's default handler.
 */
package pl.fenlalia.gjd.caldeTor.viewModel

import app.notifications3.NetworkErrorHandler
import pl.fenlalia.androidutils.errors.NetworkError

internal class StopScanningErrorHandler(
    private val handler: NetworkErrorHandler
) : (NetworkError) -> Unit {
    override fun invoke(error: NetworkError) {
        handler.handle(error)
    }
}
