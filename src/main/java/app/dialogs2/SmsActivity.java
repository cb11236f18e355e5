/*
 * Base for screens that read a one-time code from SMS through the SMS Retriever API.
 * startSmsRetriever2 creates a BtsData receiver around the callback and starts the retriever. On
 * success, SmsRetrieverListener registers the receiver and reports the start. onResume and onPause
 * register and unregister the receiver while the screen is in the foreground. receiverRegistered
 * records whether an unregister is due.
 */
package app.dialogs2;

import android.content.IntentFilter;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.Task;

import app.dialogs.GmsAvailability;

public abstract class SmsActivity extends BaseNavActivity {
    /**
     * unregisterReceiver throws if the receiver is not registered, so this flag guards the call in
     * onPause.
     */
    public boolean receiverRegistered;
    public BtsData smsReceiver;

    @Override // android.app.Activity
    public void onPause() {
        super.onPause();
        BtsData btsData = this.smsReceiver;
        if (btsData != null && this.receiverRegistered) {
            unregisterReceiver(btsData);
            this.receiverRegistered = false;
        }
    }

    @Override // android.app.Activity
    public void onResume() {
        super.onResume();
        BtsData btsData = this.smsReceiver;
        if (btsData != null) {
            // The send permission limits delivery to broadcasters that hold it.
            registerReceiver(btsData, new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"), SmsRetriever.SEND_PERMISSION, null);
            this.receiverRegistered = true;
        }
    }

    public final void startSmsRetriever2(OtpCallback otpCallback) {
        if (GmsAvailability.isGmsAvailable(this)) {
            this.smsReceiver = new BtsData(otpCallback);
            Task startSmsRetriever = SmsRetriever.getClient(this).startSmsRetriever();
            startSmsRetriever.addOnSuccessListener(new SmsRetrieverListener(this, otpCallback));
            startSmsRetriever.addOnFailureListener(new SmsRetrieverListener(this, otpCallback));
            return;
        }
        // Without Google Play services no receiver is created and the callback hears only that
        // retrieval started.
        otpCallback.onRetrieverStarted();
    }
}
