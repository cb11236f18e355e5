/*
 * Password-creation screen with the action bar, toolbar and login requirement turned off and the
 * window marked secure. The header, prompt, regulations text and button label come from remote
 * text keys, while the regulations view stays hidden. The MSISDN and PIN are taken from intent
 * extras and kept in fields.
 */
package pl.fenlalia.gjd.activity;

import activity.BaseActivity2;

import app.core.ErrorClearingTextWatcher;

import app.listeners.ActivityClickListener;

import android.os.Bundle;
import android.view.View;

import pl.fenlalia.gjd.databinding.ActivitySetPasswordBinding;
import pl.fenlalia.gjd.utils.ActivityExtensions;

public class SetPasswordActivity extends BaseActivity2 {

    public ActivitySetPasswordBinding binding;
    public String msisdn;
    public String pin;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // These flags are set before super.onCreate so that they are in effect while the base
        // onCreate runs.
        hideActionBar();
        requireLogin = false;
        showToolbar = false;
        ActivityExtensions.enableSecureFlag(this);
        super.onCreate(savedInstanceState);
        binding = ActivitySetPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.rootLayout);
        binding.textInput.addTextChangedListener(new ErrorClearingTextWatcher(binding.textInputLayout));
        // The keyboard is opened on the password field straight away.
        showSoftInput(binding.textInput);
        // Mode 11 selects this screen's click action in the shared listener.
        binding.button.setOnClickListener(new ActivityClickListener(this, 11));
        binding.thirdTextView.setVisibility(View.GONE);
        applyRemoteText(binding.firstTextView, "createPassword_header");
        applyRemoteText(binding.secondTextView, "createPassword_input_message");
        // The hidden view still gets its remote text, so showing it again needs no other change.
        applyRemoteText(binding.thirdTextView, "createPassword_regulations_message");
        applyRemoteText(binding.button, "createPassword_nextButton_text");
        // These are read last, after the layout and listeners are set up, and are kept for later
        // steps.
        msisdn = getIntent().getStringExtra("pl.fenlalia.commons.IntentExtras.MSISDN");
        pin = getIntent().getStringExtra("pl.fenlalia.gjd.IntentExtras.PIN");
    }
}
