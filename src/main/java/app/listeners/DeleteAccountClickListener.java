/*
 * Guards account deletion behind a password check: a click goes on to the feedback screen only
 * when the typed password matches the one held in the application's data holder, and otherwise
 * shows an error toast.
 */
package app.listeners;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.core.ActionAnalyticsEvent;
import app.core.AnalyticsTracker;
import pl.fenlalia.gjd.GJDApplication;
import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.activity.DeleteAccountActivity;
import pl.fenlalia.gjd.activity.DeleteAccountGetFeedbackActivity;
import pl.fenlalia.gjd.databinding.ActivityDeleteAccountBinding;

public final class DeleteAccountClickListener implements View.OnClickListener {

    public final DeleteAccountActivity activity;
    public final ActivityDeleteAccountBinding binding;

    public DeleteAccountClickListener(DeleteAccountActivity activity, ActivityDeleteAccountBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        // Both values must be non-empty (TextUtils.isEmpty also treats null as empty) before they
        // are compared, so an empty input never matches, even when the stored password is empty.
        if (!TextUtils.isEmpty(this.binding.passwordInput.getText())
                && !TextUtils.isEmpty(GJDApplication.instance.getDataHolder().password)
                && this.binding.passwordInput.getText().toString().equals(GJDApplication.instance.getDataHolder().password)) {
            this.activity.deleteAccountHelper.getValue().getClass();
            AnalyticsTracker.trackEvent(new ActionAnalyticsEvent("DeleteAccountActivity", "deleteAccount", "go_to_feedback"));
            // Request code 1 marks the feedback screen's result; the keyboard is hidden after the
            // launch.
            this.activity.startActivityForResult(new Intent(this.activity, DeleteAccountGetFeedbackActivity.class), 1);
            this.activity.hideSoftInput(this.binding.passwordInput);
        } else {
            Toast.makeText(this.activity, R.string.delete_account_input_error, Toast.LENGTH_SHORT).show();
        }
    }
}
