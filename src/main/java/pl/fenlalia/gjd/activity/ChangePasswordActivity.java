/*
 * Takes the old password in firstInput and the new one in secondInput, checks both on save, and
 * sends an EditPasswordRequest handled by PasswordChangeHandler. Each field gets an
 * ErrorClearingTextWatcher on its own layout, and AccountInfoActivity opens this screen from its
 * menu.
 */
package pl.fenlalia.gjd.activity;

import activity.CommunicationActivity;

import app.dialogs.InputValidator;

import app.core.AnalyticsTracker;
import app.core.ErrorClearingTextWatcher;

import app.listeners.PasswordChangeHandler;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.communication.frames.request.EditPasswordRequest;
import pl.fenlalia.gjd.databinding.ActivityChangePasswordBinding;
import pl.fenlalia.gjd.utils.ActivityExtensions;

/**
 * Activity for changing the user password.
 *
 * @see GjdBaseActivity
 */
public class ChangePasswordActivity extends CommunicationActivity {

    public ActivityChangePasswordBinding binding;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        ActivityExtensions.enableSecureFlag(this);
        super.onCreate(savedInstanceState);
        this.binding = ActivityChangePasswordBinding
                .inflate(this.getLayoutInflater());
        setContentView(this.binding.getRoot());
        setRequireLogin(false);

        this.binding.secondInput.addTextChangedListener(
                new ErrorClearingTextWatcher(this.binding.secondInputLayout));
        this.binding.firstInput.addTextChangedListener(
                new ErrorClearingTextWatcher(this.binding.firstInputLayout));
    }

    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {
        this.getMenuInflater().inflate(R.menu.menu_change_password, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == R.id.save) {
            AnalyticsTracker.logEvent(null,
                    "ui_action->ChangePasswordActivity",
                    "button_press",
                    "save_password");
            // Both values are trimmed, so a new password of only spaces counts as empty and
            // surrounding spaces are never sent.
            final String newPassword = this.binding.secondInput
                    .getText()
                    .toString()
                    .trim();
            final String oldPassword = this.binding.firstInput
                    .getText()
                    .toString()
                    .trim();
            boolean valid = true;

            // The new password is only checked for being non-empty, with no further rules.
            if (TextUtils.isEmpty(newPassword)) {
                this.binding.secondInputLayout
                        .setError(getString(R.string.enter_password_info));
                this.binding.secondInputLayout
                        .setErrorEnabled(true);
                valid = false;
            } else {
                this.binding.secondInputLayout.setError(null);
                this.binding.secondInputLayout
                        .setErrorEnabled(false);
            }

            // Both fields are checked before anything is sent, so both errors can show at once.
            // The old-password message tells an empty field apart from one that InputValidator
            // rejects.
            if (!InputValidator.isValidPassword(oldPassword)) {
                this.binding.firstInputLayout.setError(TextUtils.isEmpty(oldPassword) ?
                        getString(R.string.empty_password_error) :
                        getString(R.string.invalid_password_error));
                this.binding.firstInputLayout
                        .setErrorEnabled(true);
            } else {
                this.binding.firstInputLayout.setError(null);
                this.binding.firstInputLayout
                        .setErrorEnabled(false);
                // The request goes out only when the old password passed and valid is still true
                // from the new-password check.
                if (valid) {
                    this.sendRequest(new EditPasswordRequest(oldPassword, newPassword),
                            new PasswordChangeHandler(this), true);
                }
            }
            // The save event is consumed even when validation fails.
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // firstInput is used as the anchor for hiding the keyboard when the screen pauses.
        this.hideSoftInput(this.binding.firstInput);
    }
}
