/*
 * Error callback for stopping live tracking. A GoneApiError goes to the gone handler with the
 * tracker id converted from the holder, and every other error goes to the generic errorHandler.
 */
package pl.fenlalia.gjd.mainmap.viewModel

import pl.fenlalia.androidutils.errors.NetworkError
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder
import app.util.AppUtils
class StopLiveTrackingErrorHandler(private val viewModel: MainMapViewModel,
                                   private val holder: TrackerIdHolder) : (NetworkError) -> Unit {
    override fun invoke(error: NetworkError) {
        if (error is NetworkError.GoneApiError) {
            viewModel.handleGoneApiError(error.exception, AppUtils.toTrackerId(holder))
        } else {
            viewModel.errorHandler.handle(error)
        }
    }
}
