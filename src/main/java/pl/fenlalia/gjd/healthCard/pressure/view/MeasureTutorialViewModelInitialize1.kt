package pl.fenlalia.gjd.healthCard.pressure.view

import app.notifications3.NetworkErrorHandler
import pl.fenlalia.androidutils.errors.NetworkError

// Passes a loading error to the view model's error handler
internal class MeasureTutorialViewModelInitialize1(private val errorHandler: NetworkErrorHandler) : (NetworkError) -> Unit {
    /**
     * Error callback for the health data load started in onViewCreated.
     */
    override fun invoke(error: NetworkError) {
        errorHandler.handle(error)
    }
}
