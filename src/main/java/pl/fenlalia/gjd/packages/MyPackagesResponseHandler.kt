/*
 * Casts the response to MyPackagesResponse and hands its subscriptions to the fragment's view
 * setup; any other response type makes the cast throw.
 */
package pl.fenlalia.gjd.packages

import network.api.ResponseHandler
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse
import pl.fenlalia.gjd.communication.frames.response.MyPackagesResponse

class MyPackagesResponseHandler(
    private val fragment: ChildrenPackagesFragment,
) : ResponseHandler() {

    override fun onResponse(responseFrame: AbstractResponse) {
        val response = responseFrame as MyPackagesResponse
        fragment.initializeSubscriptionsView(response.subscriptions)
    }
}
