/*
 * Message screen for one member, the screen's localizable. The send button checks the trimmed text
 * for length, whitelist regex and a target, shows all errors together in one dialog, or sends the
 * request. On each resume the remaining-SMS count is shown again.
 */
package pl.fenlalia.gjd.activity;

import activity.LocalizableActivity;

import app.core.AnalyticsTracker;
import app.dialogs.DialogUtils;
import app.dialogs.HtmlUtils;
import app.listeners.SendMessageResponseHandler;

import android.os.Bundle;

import pl.fenlalia.gjd.GJDApplication;
import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.databinding.ActivityMessageBinding;
import pl.fenlalia.gjd.server.communication.frames.request.SendMessageRequest;

public class SendMessageActivity extends LocalizableActivity {

    public static final int noneValue = 0;
    public ActivityMessageBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The screen's localizable is the member the message goes to; it fills the title.
        super.onCreate(savedInstanceState);
        binding = ActivityMessageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Without a target the title is left unchanged, but the button still works and then
        // reports the missing target.
        if (localizable != null) {
            binding.messageTitle.setText(localizable.getName());
        }
        binding.messageInput.requestFocus();
        binding.sendButton.setOnClickListener(view -> {
            // The event is logged before validation, so every press is counted, including ones
            // that fail.
            AnalyticsTracker.INSTANCE.logEvent(null, "ui_action->SendMessageActivity", "button_press", "bottom_send");
            final String messageText = binding.messageInput.getText().toString().trim();
            String errors = "";
            // Errors are collected rather than returned early, so one dialog lists every problem.
            // The length limit of 1-150 applies after trimming.
            if (messageText.length() < 1 || messageText.length() > 150) {
                errors += getString(R.string.send_message_length_error);
            }
            // String.matches needs the whole text to fit the pattern, not just part of it.
            if (!messageText.matches(getString(R.string.regex_whitelist_message))) {
                errors += getString(R.string.send_message_regexp);
            }
            if (localizable == null) {
                errors += getString(R.string.send_message_target_null);
            }
            if (!errors.isEmpty()) {
                // The joined error strings are HTML, rendered to plain text for the dialog.
                DialogUtils.showDialog(this, "", HtmlUtils.fromHtml(errors).toString(), false);
            } else {
                // Reaching this point needs all three checks to pass, so localizable is non-null
                // here.
                sendRequest(new SendMessageRequest(localizable.getId(), messageText), new SendMessageResponseHandler(this), true);
            }
        });
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The count is read fresh on every resume, so it stays current whenever the screen comes
        // back to the front.
        binding.statusText.setText(String.format(getString(R.string.messages_remaining), GJDApplication.instance.getDataHolder().getSmsTokens()));
    }
}
