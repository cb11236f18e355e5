package pl.fenlalia.gjd.healthCard.dashboard.viewmodel

import notifications.DefaultErrorHandler
import pl.fenlalia.androidutils.errors.NetworkError

class SaturationRawErrorHandler(private val errorHandler: DefaultErrorHandler) : (NetworkError) -> Unit {
    override fun invoke(it: NetworkError) {
        // Passes every raw-event network error unchanged to the shared default handler.
        errorHandler.handle(it)
    }
}
