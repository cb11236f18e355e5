/*
 * Handles the server's reply to a feedback submission: it records an analytics event, shows a
 * short success toast, hides the keyboard from the text input and closes the activity.
 */
package app.listeners;

import android.widget.Toast;

import app.core.ActionAnalyticsEvent;
import app.core.AnalyticsTracker;
import app.dialogs.KeyboardUtils;
import network.api.ResponseHandler;
import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.activity.SendFeedbackActivity;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.communication.frames.response.EmptyResponse;

public final class SendFeedbackResponseHandler extends ResponseHandler {

    public final SendFeedbackActivity activity;

    public SendFeedbackResponseHandler(SendFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(AbstractResponse response) {
        // Only the reply's type matters here; a response that is not an EmptyResponse makes this
        // cast throw ClassCastException.
        EmptyResponse response2 = (EmptyResponse) response;
        SendFeedbackActivity activity = this.activity;

        activity.feedbackSender.getValue();
        AnalyticsTracker.trackEvent(new ActionAnalyticsEvent("SendFeedbackActivity", "feedback response", "feedback sent"));

        Toast.makeText(activity, R.string.Feedback_SentCorrectly, Toast.LENGTH_SHORT).show();
        // hideKeyboard runs on the input view while the activity is still open, before finish
        // closes it.
        KeyboardUtils.hideKeyboard(activity.binding.textInput);
        activity.finish();
    }
}
