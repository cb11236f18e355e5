package pl.fenlalia.gjd.healthCard.medicationReminder.viewmodel

import app.notifications3.NetworkErrorHandler
import pl.fenlalia.androidutils.errors.NetworkError

/**
 * Passes removal failures to the shared handler; the view state is left unchanged.
 */
class RemoveMedicationReminder1(private val handler: NetworkErrorHandler) : (NetworkError) -> Unit {
    override fun invoke(e: NetworkError) {
        handler.handle(e)
    }
}
