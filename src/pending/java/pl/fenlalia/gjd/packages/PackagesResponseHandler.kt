/*
 * Passes the device list from a packages response to the fragment that owns this handler.
 */
package pl.fenlalia.gjd.packages

import network.api.ResponseHandler
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse
import pl.fenlalia.gjd.communication.frames.response.MyPackagesResponse

class PackagesResponseHandler(val fragment: TrackersPackagesFragment) : ResponseHandler() {
    override fun onResponse(response: AbstractResponse) {
        // Assumes every response is a MyPackagesResponse, because any other type makes this cast
        // throw.
        val responseFrame = response as MyPackagesResponse
        fragment.initializeDevicesView(responseFrame.devices)
    }
}
