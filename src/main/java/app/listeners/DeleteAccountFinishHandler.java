/*
 * Final step of account deletion. When the delete request's empty reply arrives, it records a
 * "deleted" analytics action and finishes DeleteAccountGetFeedbackActivity with result code
 * -10015.
 */
package app.listeners;

import network.api.ResponseHandler;
import app.core.ActionAnalyticsEvent;
import app.core.AnalyticsTracker;
import pl.fenlalia.gjd.activity.DeleteAccountGetFeedbackActivity;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.communication.frames.response.EmptyResponse;

public final class DeleteAccountFinishHandler extends ResponseHandler {
    public final DeleteAccountGetFeedbackActivity activity;

    public DeleteAccountFinishHandler(DeleteAccountGetFeedbackActivity deleteAccountGetFeedbackActivity) {
        this.activity = deleteAccountGetFeedbackActivity;
    }

    @Override // network.api.ResponseHandler
    public final void onResponse(AbstractResponse abstractResponse) {
        EmptyResponse emptyResponse = (EmptyResponse) abstractResponse;
        DeleteAccountGetFeedbackActivity deleteAccountGetFeedbackActivity = this.activity;
        deleteAccountGetFeedbackActivity.feedbackHelper.getValue().getClass();
        AnalyticsTracker.track(new ActionAnalyticsEvent("DeleteAccountGetFeedbackActivity", "delete_account", "deleted"));
        // The result must be set before finish so that it is delivered with the finishing
        // activity.
        deleteAccountGetFeedbackActivity.setResult(-10015);
        deleteAccountGetFeedbackActivity.finish();
    }
}
