/*
 * Error callback for locating a tracker. A GoneApiError goes to the view model's gone handler
 * together with the tracker id, and every other error goes to its generic errorHandler.
 */
package pl.fenlalia.gjd.mainmap.viewModel

import pl.fenlalia.androidutils.errors.NetworkError
import pl.fenlalia.gjd.domain.TrackerId

class LocalizeTrackerErrorHandler(private val viewModel: MainMapViewModel,
                                  private val trackerId: TrackerId) : (NetworkError) -> Unit {
    override fun invoke(error: NetworkError) {
        if (error is NetworkError.GoneApiError) {
            viewModel.handleGoneApiError(error.exception, trackerId)
        } else {
            viewModel.errorHandler.handle(error)
        }
    }
}
