/*
 * Shows an account deletion warning built from the theme's app name and two string parts, and
 * gives the delete button to DeleteAccountClickListener together with the binding. Any result from
 * an activity started here is passed on to this activity's caller, and the screen then closes,
 * whatever the request code.
 */
package pl.fenlalia.gjd.activity;

import activity.CommunicationActivity;

import app.analytics.DeleteAccountViewModel;

import app.dialogs.ThemeAttrs;

import app.listeners.DeleteAccountClickListener;

import android.content.Intent;
import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.databinding.ActivityDeleteAccountBinding;

/**
 * Activity for deleting a user account.
 */
public class DeleteAccountActivity extends CommunicationActivity {

    public final Lazy<DeleteAccountViewModel> deleteAccountHelper = KoinJavaComponent
            .inject(DeleteAccountViewModel.class);

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode,
            final Intent data) {
        // The data is passed along only when present; a null intent forwards just the code.
        if (data != null) {
            this.setResult(resultCode, data);
        } else {
            this.setResult(resultCode);
        }
        this.finish();
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityDeleteAccountBinding binding;
        binding = ActivityDeleteAccountBinding.inflate(this.getLayoutInflater());
        setContentView(binding.getRoot());
        // Text typed into passwordInput is reformatted as a phone number while the user types.
        PhoneNumberFormattingTextWatcher passwordInputPhoneFormat = new PhoneNumberFormattingTextWatcher();
        binding.passwordInput.addTextChangedListener(
                passwordInputPhoneFormat);
        DeleteAccountClickListener deleteListener = new DeleteAccountClickListener(this, binding);
        binding.deleteButton.setOnClickListener(deleteListener);
        String appName = ThemeAttrs.getThemeString(this);
        // Three format arguments: the app name from the theme, then the two part strings.
        String warningText = getString(R.string.delete_account_info, appName, getString(
                R.string.delete_account_info_part1), getString(R.string.delete_account_info_part2));
        binding.warningText.setText(warningText);
    }

}
