/*
 * Wraps a NetworkErrorHandler as a (Throwable) -> Unit callback, passing each error straight to
 * its handle method.
 */
package pl.fenlalia.gjd.healthCard.medicationReminder.viewmodel

import app.notifications3.NetworkErrorHandler

internal class LoadUnitTypes1(private val handler: NetworkErrorHandler) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        handler.handle(e)
    }
}
