/*
 * Listener for the SMS retriever start task, tied to the NavigationFragment that started it. On
 * success it logs, then registers the SMS receiver for the SMS_RETRIEVED action through the
 * owner's registerReceiver. That keeps the receiver in the owner's list, so it is unregistered and
 * registered again with the fragment's lifecycle. On failure it only logs.
 */
package app.navigation9;

import app.sms.SmsCodeReceiver;

import app.dialogs.AppLogger;

import android.content.IntentFilter;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public final class SmsRetrieverCallbacks implements OnSuccessListener, OnFailureListener {
    public final NavigationFragment owner;
    public final SmsCodeReceiver receiver;

    public SmsRetrieverCallbacks(NavigationFragment navigationFragment, SmsCodeReceiver smsReceiver) {
        this.owner = navigationFragment;
        this.receiver = smsReceiver;
    }

    @Override
    public final void onFailure(Exception exc) {
        int i = NavigationFragment.DEFAULT_FLAG;
        NavigationFragment navigationFragment = this.owner;
        // getClass() here throws NullPointerException early if owner is null; the same applies to
        // receiver below.
        navigationFragment.getClass();
        AppLogger.logVerbose(navigationFragment, "onFailureListener");
        this.receiver.getClass();
    }

    @Override
    public final void onSuccess(Object obj) {
        Void result = (Void) obj;
        int i = NavigationFragment.DEFAULT_FLAG;
        NavigationFragment navigationFragment = this.owner;
        navigationFragment.getClass();
        AppLogger.logVerbose(navigationFragment, "onSuccessListener");
        // Registering through the owner, not directly, means the owner's duplicate check applies
        // and the receiver is also removed in onDestroyView.
        navigationFragment.registerReceiver(this.receiver, new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"));
        this.receiver.getClass();
    }
}
