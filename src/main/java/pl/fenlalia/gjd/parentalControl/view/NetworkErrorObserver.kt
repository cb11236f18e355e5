package pl.fenlalia.gjd.parentalControl.view

import app.notifications3.NetworkErrorHandler
import pl.fenlalia.androidutils.errors.NetworkError

internal class NetworkErrorObserver(private val handler: NetworkErrorHandler) : (NetworkError) -> Unit {
    // The message argument keeps its default value.
    override fun invoke(p1: NetworkError) {
        // Every error goes to the handler unchanged; nothing is filtered here.
        handler.handle(p1)
    }
}
