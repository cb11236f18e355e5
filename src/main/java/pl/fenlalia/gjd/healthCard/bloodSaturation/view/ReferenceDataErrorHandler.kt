/*
 * Error callback for the reference-data request; forwards each network error to the injected
 * handler unchanged.
 */
package pl.fenlalia.gjd.healthCard.bloodSaturation.view

import app.notifications3.NetworkErrorHandler
import pl.fenlalia.androidutils.errors.NetworkError

class ReferenceDataErrorHandler(private val handler: NetworkErrorHandler) :
    (NetworkError) -> Unit {
    override fun invoke(e: NetworkError) {
        handler.handle(e)
    }
}
