/*
 * Adapts a NetworkErrorHandler to a plain function type, so a network failure while loading
 * reference data can be passed straight to it.
 */
package pl.fenlalia.gjd.healthCard.dashboard.viewmodel

import app.notifications3.NetworkErrorHandler
import pl.fenlalia.androidutils.errors.NetworkError

class ReferenceDataErrorHandler(
    private val handler: NetworkErrorHandler
) : (result: NetworkError) -> Unit {

    override fun invoke(result: NetworkError) {
        // Message argument is left at its default
        handler.handle(result)
    }

}
