/*
 * Collects a free-text reason for deleting the account and sends it with SendFeedbackRequest each
 * time the send button is pressed, with DeleteAccountResponseHandler handling the reply.
 */
package pl.fenlalia.gjd.activity;

import activity.CommunicationActivity;

import app.analytics.DeleteAccountViewModel;

import app.listeners.DeleteAccountResponseHandler;

import android.os.Bundle;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

import pl.fenlalia.gjd.communication.frames.request.SendFeedbackRequest;

import pl.fenlalia.gjd.databinding.ActivityDeleteAccountGetFeedbackBinding;

/**
 * Activity after delete account feedback.
 */
public class DeleteAccountGetFeedbackActivity extends CommunicationActivity {

    public final Lazy<DeleteAccountViewModel> feedbackHelper = KoinJavaComponent
            .inject(DeleteAccountViewModel.class);
    /**
     * Feedback message.
     */
    public String feedbackText;

    public static final int NO_FLAG = 0;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityDeleteAccountGetFeedbackBinding binding = ActivityDeleteAccountGetFeedbackBinding
                .inflate(this.getLayoutInflater());
        setContentView(binding.getRoot());
        // The feedback goes first; DeleteAccountResponseHandler then sends the deletion.
        binding.btnSend.setOnClickListener(v -> {
            // String.valueOf turns a null Editable into "null". The text is kept in feedbackText
            // after the click, and each press sends a fresh request.
            feedbackText = String.valueOf(binding.etStatus.getText());
            sendRequest(new SendFeedbackRequest(feedbackText), new DeleteAccountResponseHandler(this), true);
        });
    }
}
