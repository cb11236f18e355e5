/*
 * One click listener class serves three buttons of the send-app screen, chosen by the kind passed
 * in. Kind 0 sends the message, kind 1 asks for the contacts permission, and any other value opens
 * the app details page in the system settings.
 */
package app.listeners;

import android.view.View;

import app.dialogs.AppSettingsIntents;
import pl.fenlalia.gjd.activity.SendAppActivity;

public final class SendAppClickListener implements View.OnClickListener {

    public final int kind;
    public final SendAppActivity activity;

    public SendAppClickListener(SendAppActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        SendAppActivity sendAppActivity = this.activity;
        // each branch reads the static field, the value is not used
        switch (i) {
            case 0:
                int flag = SendAppActivity.noneValue;
                sendAppActivity.sendMessage();
                return;
            case 1:
                int flag1 = SendAppActivity.noneValue;
                sendAppActivity.requestContactsPermission();
                return;
            default:
                int flag2 = SendAppActivity.noneValue;
                // The intent is built by AppSettingsIntents from this app's package name, so the
                // settings page that opens belongs to this app.
                sendAppActivity.startActivity(AppSettingsIntents.appDetailsSettings(sendAppActivity.getPackageName()));
                return;
        }
    }
}
