package pl.fenlalia.gjd.activity;

import activity.CommunicationActivity;

import app.analytics.DeleteAccountViewModel;

import com.google.android.material.snackbar.a_2;

import android.os.Bundle;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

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
        // The binding lives only in this local variable and is not kept as a field.
        ActivityDeleteAccountGetFeedbackBinding binding = ActivityDeleteAccountGetFeedbackBinding
                .inflate(this.getLayoutInflater());
        setContentView(binding.getRoot());
        // The listener receives this activity and the binding.
        a_2 clickListener = new a_2(3, this, binding);
        binding.button.setOnClickListener(clickListener);
    }
}
