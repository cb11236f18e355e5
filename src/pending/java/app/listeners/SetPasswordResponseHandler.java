/*
 * Handles the reply to setting a password. It shows a confirmation dialog, hides the soft keyboard
 * from the input field, and sets the activity result to -41 with the new password in the PASSWORD
 * extra so the caller receives it.
 */
package app.listeners;

import android.content.Intent;

import app.dialogs.DialogUtils;
import network.api.ResponseHandler;
import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.activity.SetPasswordActivity;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.communication.frames.response.EmptyResponse;

public final class SetPasswordResponseHandler extends ResponseHandler {

    public final SetPasswordActivity activity;
    public final String password;

    public SetPasswordResponseHandler(SetPasswordActivity activity, String password) {
        this.activity = activity;
        this.password = password;
    }

    @Override
    public final void onResponse(AbstractResponse response) {
        EmptyResponse response2 = (EmptyResponse) response;
        SetPasswordActivity activity = this.activity;
        DialogUtils.showDialog(activity, null, activity.getString(R.string.PasswordSetCorrectly), true);
        activity.hideSoftInput(activity.binding.input);
        Intent intent = new Intent();
        String password = this.password;
        intent.putExtra("pl.fenlalia.commons.IntentExtras.PASSWORD", password);
        // The activity is not finished here; only the result is set, and it reaches the caller
        // when the activity closes.
        activity.setResult(-41, intent);
    }
}
