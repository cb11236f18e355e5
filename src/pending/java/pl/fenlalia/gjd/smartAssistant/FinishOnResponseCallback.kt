/*
 * Finishes the fragment's hosting activity when the request's response arrives.
 */
package pl.fenlalia.gjd.smartAssistant

import network.api.ResponseHandler
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse
import pl.fenlalia.gjd.communication.frames.response.EmptyResponse

class FinishOnResponseCallback(private val fragment: LocalizationInfoFragment) : ResponseHandler() {

    /**
     * Any response other than EmptyResponse fails the cast and throws before finish() runs.
     */
    override fun onResponse(response: AbstractResponse) {
        (response as EmptyResponse)
        fragment.requireActivity().finish()
    }
}
