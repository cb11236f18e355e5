package pl.fenlalia.gjd.healthCard.pressure.view

import app.notifications3.NetworkErrorHandler
import pl.fenlalia.androidutils.errors.NetworkError

// Passes a saving error to the view model's error handler
internal class MeasureTutorialViewModelSetBloodReferenceData1(private val errorHandler: NetworkErrorHandler) : (NetworkError) -> Unit {
    /**
     * Forwards the error the same way as the load error callback.
     */
    override fun invoke(error: NetworkError) {
        errorHandler.handle(error)
    }
}
