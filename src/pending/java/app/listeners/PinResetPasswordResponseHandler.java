package app.listeners;

import android.content.Intent;

import network.api.ResponseHandler;
import pl.fenlalia.gjd.activity.PinActivity;
import pl.fenlalia.gjd.activity.SetPasswordActivity;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.communication.frames.response.OneTimePasswordVerificationResponse;

/**
 * Handles PIN verification for password reset flow.
 * Validates OTP PIN before allowing password change.
 */
public final class PinResetPasswordResponseHandler extends ResponseHandler {

    public final PinActivity activity;
    public final String pin;

    /**
     * The PIN is kept so it can be passed to SetPasswordActivity once the OTP check succeeds.
     */
    public PinResetPasswordResponseHandler(PinActivity activity, String pin) {
        super();
        this.activity = activity;
        this.pin = pin;
    }

    /**
     * Handles PIN verification result.
     * If successful, opens password set screen. If failed, lets PinActivity handle the wrong PIN.
     *
     * @param response OneTimePasswordVerificationResponse from server
     */
    @Override
    public final void onResponse(AbstractResponse response) {
        OneTimePasswordVerificationResponse otpResponse = (OneTimePasswordVerificationResponse) response;
        // Only result 1 counts as success. Every other value is handled as a wrong PIN.
        if (otpResponse.result == 1) {
            Intent intent = new Intent(activity, SetPasswordActivity.class);
            intent.putExtra("pl.fenlalia.gjd.IntentExtras.RESET_PASSWORD", true);
            intent.putExtra("pl.fenlalia.commons.IntentExtras.MSISDN", activity.msisdn);
            intent.putExtra("pl.fenlalia.gjd.IntentExtras.PIN", pin);
            // The MSISDN and the verified PIN travel with the intent. Request code 38 identifies
            // the reply in PinActivity.
            activity.startActivityForResult(intent, 38);
        } else {
            PinActivity.onPinFailed(activity);
        }
    }
}
