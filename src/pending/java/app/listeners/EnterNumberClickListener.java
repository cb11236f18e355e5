/*
 * Handles the next button on the enter-number screen. It validates the raw phone text and, if the
 * text is invalid, shows an input error and stops. Otherwise it records whether the text equals
 * the activity's stored phone number, clears focus and records a submit event. Finally it sends a
 * CheckNumberRequest with a CheckNumberCallback for that text and hides the keyboard.
 */
package app.listeners;

import android.view.View;

import app.analytics.EnterNumberViewModel;
import app.core.AnalyticsTracker;
import app.dialogs.InputValidator;
import app.dialogs.KeyboardUtils;
import app.events.NumberCheckEvent;
import app.events.NumberMatchEvent;
import app.events.NumberMismatchEvent;
import app.events.NumberSubmitEvent;
import pl.fenlalia.gjd.activity.EnterNumberActivity;
import pl.fenlalia.gjd.communication.frames.request.CheckNumberRequest;

public final class EnterNumberClickListener implements View.OnClickListener {
    public final EnterNumberActivity activity;

    public EnterNumberClickListener(EnterNumberActivity enterNumberActivity) {
        this.activity = enterNumberActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EnterNumberActivity enterNumberActivity = this.activity;
        String rawText = enterNumberActivity.binding.phoneInput.getRawText();
        if (!InputValidator.isValidPhone(rawText)) {
            // Invalid input ends here, so no analytics event is recorded and no request is sent.
            enterNumberActivity.binding.phoneInputLayout.setError(enterNumberActivity.getString(2132018783));
            return;
        }
        // rawText is the receiver, so a null stored phoneNumber counts as a mismatch rather than
        // throwing.
        if (rawText.equals(enterNumberActivity.phoneNumber)) {
            ((EnterNumberViewModel) enterNumberActivity.analyticsTracker.getValue()).getClass();
            AnalyticsTracker.track(NumberMatchEvent.INSTANCE);
        } else {
            ((EnterNumberViewModel) enterNumberActivity.analyticsTracker.getValue()).getClass();
            AnalyticsTracker.track(NumberMismatchEvent.INSTANCE);
            // A mismatch records two events, while a match records only one.
            AnalyticsTracker.track(NumberCheckEvent.INSTANCE);
        }
        KeyboardUtils.clearFocus(enterNumberActivity.binding.phoneInput);
        ((EnterNumberViewModel) enterNumberActivity.analyticsTracker.getValue()).getClass();
        AnalyticsTracker.track(NumberSubmitEvent.INSTANCE);
        // The callback receives the same rawText that was validated and compared.
        enterNumberActivity.sendRequest(new CheckNumberRequest(rawText), new CheckNumberCallback(enterNumberActivity, rawText), true);
        enterNumberActivity.hideSoftInput(enterNumberActivity.binding.phoneInput);
    }
}
