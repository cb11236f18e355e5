package app.listeners;

import android.content.Intent;

import network.api.ResponseHandler;
import pl.fenlalia.gjd.activity.PinActivity;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.communication.frames.response.PinVerificationWithSubscriptionDataResponse;

/**
 * Handles responses from V2 PIN verification requests.
 * Processes PIN verification results and returns the appropriate status to the calling activity.
 */
public final class PinVerificationResponseHandler extends ResponseHandler {

    public final PinActivity activity;

    /**
     * This handles the V2 request sent by PinButtonClickListener.
     */
    public PinVerificationResponseHandler(PinActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Processes a V2 PIN verification response and handles different result scenarios.
     * - OK: Returns success with the response to the calling activity
     * - FAIL_PIN_NOT_ACTIVE: Lets PinActivity handle the inactive PIN
     * - FAIL_WRONG_PIN: Lets PinActivity handle the wrong PIN
     *
     * @param response AbstractResponse from server (cast to PinVerificationWithSubscriptionDataResponse)
     */
    @Override
    public final void onResponse(AbstractResponse response) {
        PinVerificationWithSubscriptionDataResponse verificationResponse = (PinVerificationWithSubscriptionDataResponse) response;
        if (PinVerificationWithSubscriptionDataResponse.PinVerificationResult.OK.equals(verificationResponse.getPinVerificationResult())) {
            Intent data = new Intent();
            data.putExtra("pl.fenlalia.gjd.IntentExtras.PIN_VERIFICATION_RESULT", verificationResponse);
            // The caller detects success by result code -10011 and reads the response from the
            // PIN_VERIFICATION_RESULT extra.
            activity.setResult(-10011, data);
            activity.finish();
        } else if (PinVerificationWithSubscriptionDataResponse.PinVerificationResult.FAIL_PIN_NOT_ACTIVE.equals(verificationResponse.getPinVerificationResult())) {
            PinActivity.onPinNotActive(activity);
        } else if (PinVerificationWithSubscriptionDataResponse.PinVerificationResult.FAIL_WRONG_PIN.equals(verificationResponse.getPinVerificationResult())) {
            // Any other or null result matches no branch, because equals is called on the
            // constant. The screen then stays open and nothing is shown.
            PinActivity.onPinFailed(activity);
        }

    }

}
