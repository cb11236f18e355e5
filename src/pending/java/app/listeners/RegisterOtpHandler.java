/*
 * Continues registration after the server confirms that a one-time password was sent. It logs an
 * analytics event, stores the returned reference on the RegisterFormActivity and opens PinActivity
 * to collect the code.
 */
package app.listeners;

import android.content.Intent;

import app.analytics.RegisterFormAnalytics;
import app.events.SubmitSentEvent;
import app.core.AnalyticsTracker;
import network.api.ResponseHandler;

import pl.fenlalia.gjd.activity.PinActivity;
import pl.fenlalia.gjd.activity.RegisterFormActivity;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.communication.frames.response.SendOtpResponse;

public final class RegisterOtpHandler extends ResponseHandler {
    public final RegisterFormActivity activity;

    public RegisterOtpHandler(RegisterFormActivity activity) {
        this.activity = activity;
    }

    @Override // network.api.ResponseHandler
    public final void onResponse(AbstractResponse response) {
        SendOtpResponse sendOtpResponse = (SendOtpResponse) response;
        RegisterFormActivity activity = this.activity;
        ((RegisterFormAnalytics) activity.analyticsProvider.getValue()).getClass();
        AnalyticsTracker.trackEvent(SubmitSentEvent.INSTANCE);
        // registrationKey is set on the activity before the intent is built. The same reference is
        // therefore both kept on the form and passed to the PIN screen.
        activity.registrationKey = sendOtpResponse.otpReference;
        Intent pinIntent = new Intent(activity, PinActivity.class);
        pinIntent.putExtra("pl.fenlalia.gjd.IntentExtras.IS_V2", true);
        pinIntent.putExtra("pl.fenlalia.commons.IntentExtras.MSISDN", activity.msisdn);
        pinIntent.putExtra("pl.fenlalia.gjd.IntentExtras.REGISTRATION_KEY", activity.registrationKey);
        // The PIN screen gets the v2 flag, the phone number and the key. It is started with
        // request code 10003 so its result returns to the form.
        activity.startActivityForResult(pinIntent, 10003);
    }
}
