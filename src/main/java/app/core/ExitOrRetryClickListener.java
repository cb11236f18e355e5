/*
 * Handles a two-button dialog. The positive button sends an SMS with the stored address and
 * message through SmsIntentSender. Any other button closes the dialog, finishes the activity and
 * reports error code 7 with no payload to the callback.
 */
package app.core;

import android.content.DialogInterface;

import activity.CommunicationActivity;
import activity.GjdBaseActivity;
import app.dialogs.SmsIntentSender;
import network.api.ResponseCallback;

public final class ExitOrRetryClickListener implements DialogInterface.OnClickListener {
    public final GjdBaseActivity activity;
    public final ResponseCallback callback;
    public final String message;
    public final String url;

    public ExitOrRetryClickListener(CommunicationActivity communicationActivity, String message, String url, ResponseCallback responseCallback) {
        this.activity = communicationActivity;
        this.message = message;
        this.url = url;
        this.callback = responseCallback;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        GjdBaseActivity activity = this.activity;
        // The positive button sends the SMS and leaves both the dialog and the activity open.
        if (i == DialogInterface.BUTTON_POSITIVE) {
            new SmsIntentSender(activity).sendSms(this.url, this.message);
            return;
        }
        dialogInterface.dismiss();
        activity.finish();
        // The callback comes last, so its handler runs after the activity has already been asked
        // to finish.
        this.callback.onError(7, null);
    }
}
