package pl.fenlalia.gjd.healthCard.medicationReminder.viewmodel

import app.notifications3.NetworkErrorHandler
import pl.fenlalia.androidutils.errors.NetworkError

/**
 * Passes load failures to the shared handler; the view state is left unchanged.
 */
internal class LoadUnitTypes1(private val handler: NetworkErrorHandler) : (NetworkError) -> Unit {
    override fun invoke(e: NetworkError) {
        handler.handle(e)
    }
}
