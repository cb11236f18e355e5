package pl.fenlalia.gjd.healthCard.temperature.view

import notifications.DefaultErrorHandler
import pl.fenlalia.androidutils.errors.NetworkError

internal class TemperatureMainViewModelRegisterCalibrationStatusSseEvent2(private val errorHandler: DefaultErrorHandler) :
    (NetworkError) -> Unit {
    /**
     * Errors are only reported; the screen state is left unchanged.
     */
    override fun invoke(error: NetworkError) {
        errorHandler.handle(error)
    }
}
