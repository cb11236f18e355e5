package app.listeners;

import android.view.View;

import app.analytics.PinAnalyticsProvider;
import app.core.AnalyticsTracker;
import app.core.ToastUtils;
import app.events.BackNavigationButtonPressedEvent;
import app.events.CheckPinEnteredManuallyEvent;
import app.events.PinFailEvent;
import pl.fenlalia.gjd.activity.PinActivity;
import pl.fenlalia.gjd.communication.frames.request.OneTimePasswordVerificationRequest;
import pl.fenlalia.gjd.communication.frames.request.PinVerificationWithSubscriptionDataRequest;
import pl.fenlalia.gjd.communication.frames.request.VerifyPinRequest;

/**
 * Handles button click events inside {@link PinActivity}.
 *
 * Manages navigation back and verification of the entered PIN, choosing the verification
 * request from the intent extras, and tracks relevant analytics events.
 *
 */
public final class PinButtonClickListener implements View.OnClickListener {

    public final PinActivity activity;
    public final int mode;

    /**
     * Creates a new click listener for the PIN activity.
     *
     * @param activity the activity hosting the PIN input and related controls
     * @param mode     the listener mode identifier (0 = back navigation, otherwise PIN submission)
     */
    public PinButtonClickListener(PinActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Handles click events for the PIN screen.
     *
     * Depending on the configured mode, this method either:
     * <ul>
     *   <li>Handles back navigation (mode 0)</li>
     *   <li>Verifies the entered PIN (any other mode)</li>
     * </ul>
     *
     * @param view the clicked view
     */
    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                // Back navigation - track analytics and close activity
                ((PinAnalyticsProvider) activity.pinService.getValue()).getClass();
                // The getClass() call above only evaluates pinService and throws if it yields
                // null. The event itself is sent through the static AnalyticsTracker.
                AnalyticsTracker.trackEvent(BackNavigationButtonPressedEvent.INSTANCE);
                activity.finish();
                return;
            }
            default: {
                // PIN verification flow
                String pinCode = activity.binding.pinInput.getText().toString();
                // matches() needs the whole text to be exactly four digits. Empty, shorter or
                // longer input goes to the failure branch and sends no request.
                if (pinCode.matches("[0-9]{4}")) {
                    // Valid PIN format (4 digits)
                    ((PinAnalyticsProvider) activity.pinService.getValue()).getClass();
                    AnalyticsTracker.trackEvent(CheckPinEnteredManuallyEvent.INSTANCE);

                    // The V2 extra is checked first, so when both V2 and RESET_PASSWORD are set,
                    // the subscription-data request is sent. A null intent or absent extras fall
                    // through to VerifyPinRequest.
                    if (activity.getIntent() != null && activity.getIntent().getBooleanExtra("pl.fenlalia.gjd.IntentExtras.IS_V2", false)) {
                        // V2 flow - PIN verification with subscription data
                        activity.sendRequest(new PinVerificationWithSubscriptionDataRequest(pinCode, activity.registrationKey),
                            new PinVerificationResponseHandler(activity), true);
                    } else if (activity.getIntent() != null && activity.getIntent().getBooleanExtra("pl.fenlalia.gjd.IntentExtras.RESET_PASSWORD", false)) {
                        // Password reset flow - verify OTP
                        activity.sendRequest(new OneTimePasswordVerificationRequest(activity.msisdn, pinCode),
                            new PinResetPasswordResponseHandler(activity, pinCode), true);
                    } else {
                        // Standard PIN verification flow
                        activity.sendRequest(new VerifyPinRequest(pinCode, activity.registrationKey),
                            new PinVerificationHandler(activity, pinCode), true);
                    }
                    // Hide keyboard after submission
                    activity.hideSoftInput(activity.binding.pinInput);
                } else {
                    // Invalid PIN format - track failure and show toast
                    ((PinAnalyticsProvider) activity.pinService.getValue()).getClass();
                    AnalyticsTracker.trackEvent(PinFailEvent.INSTANCE);
                    // A wrong format is reported locally only. No request goes out, so no response
                    // handler runs.
                    ToastUtils.showToast(activity, 2132017867, activity.showCentered);
                }
                return;
            }
        }
    }

}
