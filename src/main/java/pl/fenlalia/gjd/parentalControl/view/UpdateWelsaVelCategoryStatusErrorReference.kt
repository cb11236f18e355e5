package pl.fenlalia.gjd.parentalControl.view

import app.notifications3.NetworkErrorHandler
import pl.fenlalia.androidutils.errors.NetworkError

// Passes errors of a category status update to the network error handler
internal class UpdateWelsaVelCategoryStatusErrorReference(
    private val receiver: NetworkErrorHandler
) : Function1<NetworkError, Unit> {
    /**
     * Lets the handler be passed wherever a (NetworkError) -> Unit is expected.
     */
    override fun invoke(networkError: NetworkError) {
        receiver.handle(networkError)
    }
}
