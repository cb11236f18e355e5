/*
 * Closes the order registration screen based on the server's registration answer. On an OK status
 * it records a screen view and two success events, returns the phone number from the response to
 * the caller and finishes. On any other status it records a failure, then either shows the
 * server's error message or, when there is none, closes the screen.
 */
package app.listeners;

import android.content.Intent;
import android.text.TextUtils;

import app.analytics.ScreenTracker;
import app.analytics.TrackingModule;
import app.core.AnalyticsTracker;
import app.dialogs.DialogUtils;
import app.dialogs.HtmlUtils;
import app.events.ActivationSuccessfulEvent;
import app.events.RegistrationFailedEvent;
import app.events.RegistrationSuccessfulEvent;
import network.api.ResponseHandler;

import pl.fenlalia.gjd.activity.RegisterOrderActivity;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.communication.frames.response.RegisterWithPlayResponse;

public final class RegisterWithPlayHandler extends ResponseHandler {
    public final RegisterOrderActivity activity;

    public RegisterWithPlayHandler(RegisterOrderActivity activity) {
        this.activity = activity;
    }

    @Override // network.api.ResponseHandler
    public final void onResponse(AbstractResponse response) {
        RegisterWithPlayResponse registerWithPlayResponse = (RegisterWithPlayResponse) response;
        // equals is called on the OK constant, so a null status does not throw and counts as
        // failure.
        boolean isSuccess = RegisterWithPlayResponse.PlayRegistrationStatus.OK.equals(registerWithPlayResponse.status);
        RegisterOrderActivity activity = this.activity;
        if (isSuccess) {
            ((ScreenTracker) activity.orderController.getValue()).getClass();
            ScreenTracker.trackScreen(activity, "RegisterOrangeOrderActivity");
            ((TrackingModule) activity.analytics.getValue()).getClass();
            AnalyticsTracker.trackEvent(RegistrationSuccessfulEvent.INSTANCE);
            AnalyticsTracker.trackEvent(ActivationSuccessfulEvent.INSTANCE);
            Intent registrationResultIntent = new Intent();
            // The result copies every extra the activity was started with and adds the msisdn from
            // the response. Any msisdn already among those extras is overwritten.
            registrationResultIntent.putExtras(activity.getIntent());
            registrationResultIntent.putExtra("pl.fenlalia.commons.IntentExtras.MSISDN", registerWithPlayResponse.msisdn);
            activity.setResult(-10016, registrationResultIntent);
            activity.finish();
            return;
        }
        ((TrackingModule) activity.analytics.getValue()).getClass();
        AnalyticsTracker.trackEvent(RegistrationFailedEvent.INSTANCE);
        // TextUtils.isEmpty treats null and empty alike. A message is rendered from HTML in a
        // dialog and the screen stays open; without one, the activity finishes without setting a
        // result here.
        if (!TextUtils.isEmpty(registerWithPlayResponse.errorMessage)) {
            DialogUtils.showDialog(activity, null, HtmlUtils.fromHtml(registerWithPlayResponse.errorMessage), true);
        } else {
            activity.finish();
        }
    }
}
