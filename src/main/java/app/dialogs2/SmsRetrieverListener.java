/*
 * Acts as both the success and the failure listener for one retriever start task. Failure logs and
 * reports onRetrieverFailed. Success logs, registers the activity's receiver for SMS_RETRIEVED
 * broadcasts, sets the activity's receiverRegistered flag, which onResume and onPause also update,
 * and then reports onRetrieverStarted.
 */
package app.dialogs2;

import android.content.IntentFilter;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import app.dialogs.AppLogger;

public final class SmsRetrieverListener implements OnSuccessListener, OnFailureListener {
    public final SmsActivity activity;
    public final OtpCallback callback;

    public SmsRetrieverListener(SmsActivity smsActivity, OtpCallback otpCallback) {
        this.activity = smsActivity;
        this.callback = otpCallback;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        SmsActivity smsActivity = this.activity;
        smsActivity.getClass();
        AppLogger.logVerbose(smsActivity, "onFailureListener");
        this.callback.onRetrieverFailed();
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        SmsActivity smsActivity = this.activity;
        smsActivity.getClass();
        AppLogger.logVerbose(smsActivity, "onSuccessListener");
        BtsData btsData = smsActivity.smsReceiver;
        if (btsData != null) {
            // The receiver is registered here as well because onResume may have run before
            // smsReceiver existed.
            smsActivity.registerReceiver(btsData, new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"), SmsRetriever.SEND_PERMISSION, null);
            smsActivity.receiverRegistered = true;
        }
        this.callback.onRetrieverStarted();
    }
}
