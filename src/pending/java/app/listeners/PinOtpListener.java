package app.listeners;

import android.view.View;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.analytics.PinAnalyticsProvider;
import app.core.AnalyticsTracker;
import app.dialogs2.OtpCallback;
import app.events.PinOtpFilledEvent;
import pl.fenlalia.gjd.activity.PinActivity;

/**
 * Callback for automatic OTP retrieval on the PIN screen.
 *
 * Extracts the 4-digit PIN code from an incoming message using a regular
 * expression pattern. When a valid PIN is found, it fills the PIN input field.
 *
 */
public final class PinOtpListener implements OtpCallback {

    public final PinActivity activity;

    /**
     * Creates a new OTP listener for the PIN activity.
     *
     * @param activity the PIN activity to handle OTP responses
     */
    public PinOtpListener(PinActivity activity) {
        this.activity = activity;
    }

    /**
     * Called when the OTP could not be retrieved.
     *
     * Reveals the OTP container so the user can manually enter the PIN code.
     * Also dismisses the progress dialog.
     */
    @Override
    public final void onOtpError() {
        // Manual entry is revealed before the dismiss attempt, so the input appears even if
        // dismiss() throws.
        activity.binding.otpContainer.setVisibility(View.VISIBLE);
        try {
            // A failing dismiss() is ignored so the fallback still completes.
            activity.progressDialog.dismiss();
        } catch (Exception e) {
        }
    }

    /**
     * Called when the OTP retrieval is cancelled.
     *
     * No action is taken.
     */
    @Override
    public final void onOtpCancelled() {
    }

    /**
     * Called when a message containing the OTP is received.
     *
     * Extracts the PIN and fills the input field if a valid PIN is found. The PIN is
     * expected to be preceded by a space in the message.
     *
     * @param message the full message body
     */
    @Override
    public final void onOtpReceived(String message) {
        // Dismiss the progress dialog
        try {
            // The dialog is dismissed before parsing, so it closes even when the message holds no
            // code.
            activity.progressDialog.dismiss();
        } catch (Exception e) {
        }

        // Extract 4-digit PIN using regex (PIN must be preceded by a space)
        Matcher pinMatcher = Pattern.compile(" [0-9]{4}").matcher(message);
        // Only the first match is used. A code at the very start of the message has no leading
        // space and is not found. Example: " 12345" yields "1234".
        if (pinMatcher.find()) {
            // Extract and trim the PIN code (remove leading space)
            String code = pinMatcher.group().trim();
            // Track OTP autofill event
            ((PinAnalyticsProvider) activity.pinService.getValue()).getClass();
            // The completion listener is detached before the field is filled, and it stays
            // detached afterwards.
            AnalyticsTracker.trackEvent(PinOtpFilledEvent.INSTANCE);
            // Remove the completion listener before filling the input
            activity.binding.pinInput.setOtpCompletionListener(null);
            // Auto-fill the PIN input field
            activity.binding.pinInput.setText(code);
        }
    }

}
