/*
 * First step of account deletion. When the preceding request's empty reply arrives, it sends a
 * DeleteAccountRequest and hands that reply to DeleteAccountFinishHandler, which closes the
 * activity. The delete therefore goes out only after the first reply has come back.
 */
package app.listeners;

import network.api.ResponseHandler;
import pl.fenlalia.gjd.activity.DeleteAccountGetFeedbackActivity;
import pl.fenlalia.gjd.communication.frames.request.DeleteAccountRequest;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.communication.frames.response.EmptyResponse;

public final class DeleteAccountResponseHandler extends ResponseHandler {
    public final DeleteAccountGetFeedbackActivity activity;

    public DeleteAccountResponseHandler(DeleteAccountGetFeedbackActivity deleteAccountGetFeedbackActivity) {
        this.activity = deleteAccountGetFeedbackActivity;
    }

    @Override // network.api.ResponseHandler
    public final void onResponse(AbstractResponse abstractResponse) {
        // The cast requires the preceding reply to be an EmptyResponse; its contents are never
        // read.
        EmptyResponse emptyResponse = (EmptyResponse) abstractResponse;
        int i = DeleteAccountGetFeedbackActivity.NO_FLAG;
        DeleteAccountGetFeedbackActivity deleteAccountGetFeedbackActivity = this.activity;
        deleteAccountGetFeedbackActivity.getClass();
        deleteAccountGetFeedbackActivity.sendRequest(new DeleteAccountRequest(), new DeleteAccountFinishHandler(deleteAccountGetFeedbackActivity), true);
    }
}
