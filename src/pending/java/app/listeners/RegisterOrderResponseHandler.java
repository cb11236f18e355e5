/*
 * Closes the order screen with a result built from a subscription reply. Subscription id 1 counts
 * as success: it logs a screen view and an order event and returns the MSISDN and password from
 * the launching intent with result code -10006. Any other id returns the reply's message with code
 * -44. In both cases a non-empty message is also shown as a toast before the screen closes.
 */
package app.listeners;

import app.core.AnalyticsTracker;
import app.core.ToastUtils;
import app.analytics.ScreenTracker;
import app.events.OrderEvents;

import android.content.Intent;
import android.text.TextUtils;

import network.api.ResponseHandler;
import pl.fenlalia.gjd.activity.RegisterOrderActivity;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.communication.frames.response.RegisterWithSubscriptionResponse;

public final class RegisterOrderResponseHandler extends ResponseHandler {

    public final RegisterOrderActivity activity;

    public RegisterOrderResponseHandler(RegisterOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(AbstractResponse abstractResponse) {
        RegisterWithSubscriptionResponse response = (RegisterWithSubscriptionResponse)abstractResponse;
        if (response.subscriptionId == 1) {

            // resolves the lazily created trackers before reporting
            activity.screenTracker.getValue();
            ScreenTracker.trackScreen(activity, "RegisterOrangeOrderActivity");
            activity.analytics.getValue();
            AnalyticsTracker.trackEvent(OrderEvents.INSTANCE);

            Intent intent = new Intent();
            intent.putExtra("pl.fenlalia.commons.IntentExtras.MSISDN", activity.getIntent().getStringExtra("pl.fenlalia.commons.IntentExtras.MSISDN"));
            intent.putExtra("pl.fenlalia.commons.IntentExtras.PASSWORD", activity.getIntent().getStringExtra("pl.fenlalia.commons.IntentExtras.PASSWORD"));
            // The result is set before the finish call below, so the caller receives this code and
            // these extras.
            activity.setResult(-10006, intent);

        } else {
            Intent intent = new Intent();
            intent.putExtra("pl.fenlalia.gjd.IntentExtras.MESSAGE_TEXT", response.subscriptionMessage);
            activity.setResult(-44, intent);
        }

        String message = response.subscriptionMessage;
        if (!TextUtils.isEmpty(message)) {
            // hasStarted chooses between a centred toast and a short one.
            if (activity.hasStarted) {
                ToastUtils.showCenteredToast(message, activity);
            } else {
                ToastUtils.showShortToast(message, activity);
            }
        }

        activity.finish();
    }
}
