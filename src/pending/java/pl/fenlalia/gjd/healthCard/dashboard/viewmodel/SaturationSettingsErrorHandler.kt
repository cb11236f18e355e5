package pl.fenlalia.gjd.healthCard.dashboard.viewmodel

import notifications.DefaultErrorHandler
import pl.fenlalia.androidutils.errors.NetworkError

class SaturationSettingsErrorHandler(private val errorHandler: DefaultErrorHandler) : (NetworkError) -> Unit {
    override fun invoke(it: NetworkError) {
        // Settings-request failures go unchanged to the shared handler; no saturation state is
        // reduced.
        errorHandler.handle(it)
    }
}
