package pl.fenlalia.gjd.fragment;

import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.server.communication.frames.response.ChildGetResponse;

import network.api.ResponseHandler;

/**
 * Response handler for resending an invitation.
 */
public final class InvitationSendAgainCallback extends ResponseHandler {
    public final InvitationPopupFragment fragment;
    public final ChildGetResponse childResponse;

    public InvitationSendAgainCallback(InvitationPopupFragment invitationPopupFragment, ChildGetResponse childGetResponse) {
        super();
        this.fragment = invitationPopupFragment;
        this.childResponse = childGetResponse;
    }

    @Override
    public final void onResponse(AbstractResponse abstractResponse) {
        // The cast throws if the response has another type.
        ChildGetResponse childGetResponse = (ChildGetResponse) abstractResponse;
        // Passes the child in this response: the one captured at construction is still null here.
        this.fragment.onSendAgain(childGetResponse);
    }
}
