/*
 * Forwards a network error from the WelsaVel categories load to the shared error handler's handle
 * method.
 */
package pl.fenlalia.gjd.parentalControl.view

import app.notifications3.NetworkErrorHandler
import pl.fenlalia.androidutils.errors.NetworkError

class WelsaVelCategoriesErrorHandler(private val receiver: NetworkErrorHandler) : (NetworkError) -> Unit {

    override fun invoke(p1: NetworkError) {
        receiver.handle(p1)
    }
}
