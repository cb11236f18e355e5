/*
 * Feedback form whose button checks the typed text and sends a feedback request when it is not
 * empty. An optional notification title from the intent is sent as its own field and is also put
 * in front of the message text.
 */
package pl.fenlalia.gjd.activity;

import activity.CommunicationActivity;

import app.analytics.FeedbackModule;
import app.listeners.SendFeedbackResponseHandler;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.Toast;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.communication.frames.request.SendFeedbackRequest;
import pl.fenlalia.gjd.databinding.ActivitySendFeedbackBinding;

/**
 * Feedback form; its button sends the message. feedbackSender is
 * resolved only on first getValue.
 */
public class SendFeedbackActivity extends CommunicationActivity {

    public ActivitySendFeedbackBinding binding;
    public final Lazy feedbackSender = KoinJavaComponent.inject(FeedbackModule.class);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySendFeedbackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // An empty field only shows a long toast; nothing is sent.
        binding.button.setOnClickListener(v -> {
            Editable message = binding.textInput.getText();
            if (TextUtils.isEmpty(message)) {
                Toast.makeText(this, R.string.feedback_empty, Toast.LENGTH_LONG).show();
            } else {
                String notificationTitle = null;
                // The title is optional; it stays null when there is no intent or no extra.
                if (getIntent() != null) {
                    notificationTitle = getIntent().getStringExtra("pl.fenlalia.gjd.IntentExtras.TITLE");
                }
                String content = message.toString();
                if (!TextUtils.isEmpty(notificationTitle)) {
                    // With title "Login" and text "fails", the content becomes "Login: fails";
                    // without a title, the plain text is sent.
                    content = String.format("%s: %s", notificationTitle, message);
                }
                // The title goes in as its own field as well, so it is sent even when it is
                // already part of the content.
                sendRequest(new SendFeedbackRequest(notificationTitle, content), new SendFeedbackResponseHandler(this), true);
            }
        });
    }
}
