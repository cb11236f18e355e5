/*
 * Acts on the server's answer to a PIN check on the PIN screen. A locked result and a failed
 * result go to PinActivity's static handlers. A success logs an analytics event, shows a short
 * toast and opens AgreementsActivity for a result, passing on the PIN that was checked.
 */
package app.listeners;

import app.analytics.PinAnalyticsProvider;
import app.core.AnalyticsTracker;
import app.core.ToastUtils;
import app.events.PinVerifiedEvent;
import network.api.ResponseHandler;

import android.content.Intent;

import pl.fenlalia.gjd.activity.AgreementsActivity;
import pl.fenlalia.gjd.activity.PinActivity;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.communication.frames.response.VerifyPinResponse;

public final class PinVerificationHandler extends ResponseHandler {
    public final PinActivity activity;
    public final String pin;

    public PinVerificationHandler(PinActivity activity, String pin) {
        this.activity = activity;
        this.pin = pin;
    }

    @Override // network.api.ResponseHandler
    public final void onResponse(AbstractResponse response) {
        VerifyPinResponse verifyPinResponse = (VerifyPinResponse) response;
        PinActivity activity = this.activity;
        // pinResult 2 takes the locked path, 0 the failed path and 1 the success path. Any other
        // value is ignored, and the screen stays as it is.
        if (verifyPinResponse.pinResult == 2) {
            PinActivity.onPinLocked(activity);
        } else if (verifyPinResponse.pinResult == 0) {
            PinActivity.onPinFailed(activity);
        } else if (verifyPinResponse.pinResult == 1) {
            ((PinAnalyticsProvider) activity.pinService.getValue()).getClass();
            AnalyticsTracker.trackEvent(PinVerifiedEvent.INSTANCE);
            ToastUtils.showShortToast(activity.getString(2132017868), activity);
            Intent agreementsActivity = new Intent(activity, AgreementsActivity.class);
            // The agreements screen gets all extras of the PIN screen's own intent plus the PIN.
            // It is started with request code 1, so its result comes back to PinActivity.
            agreementsActivity.putExtras(activity.getIntent());
            agreementsActivity.putExtra("pl.fenlalia.gjd.IntentExtras.PIN", this.pin);
            activity.startActivityForResult(agreementsActivity, 1);
        }
    }
}
