package pl.fenlalia.gjd.fragment

import network.api.ResponseHandler
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse
import pl.fenlalia.gjd.server.communication.frames.response.ChildGetResponse

/** The child's data asked for again before the invitation is sent again: the popup sends it with the answer. */
class InvitationSendAgainCallback(val fragment: InvitationPopupFragment, val response: ChildGetResponse?) : ResponseHandler() {
    override fun onResponse(response: AbstractResponse) {
        fragment.onSendAgain(response as ChildGetResponse)
    }
}
