/*
 * Passes each Throwable it receives to the injected NetworkErrorHandler's handle method.
 */
package pl.fenlalia.gjd.healthCard.medicationReminder.viewmodel

import app.notifications3.NetworkErrorHandler

class RemoveMedicationReminder1(private val handler: NetworkErrorHandler) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        handler.handle(e)
    }
}
