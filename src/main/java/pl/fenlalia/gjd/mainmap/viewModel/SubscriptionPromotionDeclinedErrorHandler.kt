/*
 * Passes errors from declining a promotion straight to the given NetworkErrorHandler.
 */
package pl.fenlalia.gjd.mainmap.viewModel

import app.notifications3.NetworkErrorHandler
import pl.fenlalia.androidutils.errors.NetworkError

class SubscriptionPromotionDeclinedErrorHandler(private val receiver: NetworkErrorHandler) : (NetworkError) -> Unit {
    override fun invoke(error: NetworkError) {
        receiver.handle(error)
    }
}
