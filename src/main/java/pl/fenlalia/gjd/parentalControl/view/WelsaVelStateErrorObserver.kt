package pl.fenlalia.gjd.parentalControl.view

import app.notifications3.NetworkErrorHandler
import pl.fenlalia.androidutils.errors.NetworkError

internal class WelsaVelStateErrorObserver(private val handler: NetworkErrorHandler) : (NetworkError) -> Unit {
    // The message argument keeps its default value.
    override fun invoke(p1: NetworkError) {
        // Every error goes to the handler unchanged, the same as in NetworkErrorObserver.
        handler.handle(p1)
    }
}
