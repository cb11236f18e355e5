/*
 * Handles a response by casting it to EmptyResponse, which throws ClassCastException for any other
 * type, then finishes the fragment's host activity.
 */
package pl.fenlalia.gjd.smartAssistant

import network.api.ResponseHandler

import pl.fenlalia.gjd.communication.frames.response.AbstractResponse
import pl.fenlalia.gjd.communication.frames.response.EmptyResponse

class FinishActivityResponseCallback(private val fragment: SmartAssistantFragment): ResponseHandler() {
    override fun onResponse(response: AbstractResponse) {
        (response as EmptyResponse)
        // requireActivity throws if the fragment is detached.
        fragment.requireActivity().finish()
    }
}
