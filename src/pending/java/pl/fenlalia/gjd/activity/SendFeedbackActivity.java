package pl.fenlalia.gjd.activity;

import activity.CommunicationActivity;

import app.analytics.FeedbackModule;
import app.listeners.ActivityClickListener;

import android.os.Bundle;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

import pl.fenlalia.gjd.databinding.ActivitySendFeedbackBinding;

/**
 * Feedback form; sending is handled by ActivityClickListener with code 9. feedbackSender is
 * resolved only on first getValue.
 */
public class SendFeedbackActivity extends CommunicationActivity {

    public ActivitySendFeedbackBinding binding;
    public final Lazy feedbackSender = KoinJavaComponent.inject(FeedbackModule.class);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySendFeedbackBinding.inflate(getLayoutInflater());
        setContentView(binding.rootLayout);
        binding.button.setOnClickListener(new ActivityClickListener(this, 9));
    }
}
