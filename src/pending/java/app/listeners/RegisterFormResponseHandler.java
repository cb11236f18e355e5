/*
 * Routes the result of a registration form check. A valid form logs an event and goes to the order
 * screen when the launching intent carries no agreements, or otherwise to the agreements screen in
 * agreements-only mode. An internal error logs an event, shows a general error toast and closes
 * the screen. Any other status shows the response's playCode text as a toast and, unless the SIM
 * was replaced, logs a validation event and marks the code field.
 */
package app.listeners;

import app.core.AnalyticsTracker;
import app.core.ToastUtils;
import app.events.FormEvents;
import app.events.FormValidationErrorEvent;
import app.events.ValidationEvents;

import android.content.Intent;

import java.util.List;

import network.api.ResponseHandler;
import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.activity.AgreementsActivity;
import pl.fenlalia.gjd.activity.RegisterOrderActivity;
import pl.fenlalia.gjd.activity.RegisterWithPlayFormActivity;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.communication.frames.response.RegistrationFormValidationResponse;

public final class RegisterFormResponseHandler extends ResponseHandler {

    public final RegisterWithPlayFormActivity activity;

    public RegisterFormResponseHandler(RegisterWithPlayFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(AbstractResponse response) {
        successForm((RegistrationFormValidationResponse) response);
    }

    private void successForm(RegistrationFormValidationResponse response) {
        if (RegistrationFormValidationResponse.RegistrationFormValidationStatus.FORM_VALID.equals(response.status)) {
            // resolves the lazily created tracker before reporting
            activity.validator.getValue();
            AnalyticsTracker.trackEvent(FormEvents.INSTANCE);

            List agreements = activity.getIntent().getParcelableArrayListExtra("pl.fenlalia.gjd.IntentExtras.AGREEMENTS");
            // A null agreement list and an empty one are treated alike.
            if (agreements == null || agreements.isEmpty()) {
                Intent intent = new Intent(activity, RegisterOrderActivity.class);
                // All extras of the launching intent are copied first, so the next screen gets the
                // same inputs, and the check response and the typed password are added on top.
                intent.putExtras(activity.getIntent());
                intent.putExtra("pl.fenlalia.gjd.IntentExtras.PLAY_REGISTER_FORM_VALIDATION_RESPONSE", response);
                intent.putExtra("pl.fenlalia.commons.IntentExtras.PASSWORD", activity.binding.passwordInput.getText().toString());
                // Only the order path passes the play code on.
                intent.putExtra("pl.fenlalia.gjd.IntentExtras.PLAY_CODE", activity.playCode);
                // Distinct request codes, 10002 here and 31 for the agreements screen, tell which
                // screen a returned result comes from.
                activity.startActivityForResult(intent, 10002);
                return;
            }
            Intent intent = new Intent(activity, AgreementsActivity.class);
            intent.putExtras(activity.getIntent());
            intent.putExtra("pl.fenlalia.gjd.IntentExtras.AGREEMENTS_ONLY", true);
            intent.putExtra("pl.fenlalia.gjd.IntentExtras.PLAY_REGISTER_FORM_VALIDATION_RESPONSE", response);
            intent.putExtra("pl.fenlalia.commons.IntentExtras.PASSWORD", activity.binding.passwordInput.getText().toString());
            activity.startActivityForResult(intent, 31);
            return;
        }
        if (RegistrationFormValidationResponse.RegistrationFormValidationStatus.PLAY_INTERNAL_ERROR.equals(response.status)) {
            activity.validator.getValue();
            AnalyticsTracker.trackEvent(FormValidationErrorEvent.INSTANCE);
            ToastUtils.showToast(activity, R.string.tx_play_reg_form_validation_general_error, activity.hasStarted);
            activity.finish();
            return;
        }

        String playSimReplacedError = response.playCode;
        // hasStarted chooses between a centred toast and a short one.
        if (activity.hasStarted) {
            ToastUtils.showCenteredToast(playSimReplacedError, activity);
        } else {
            ToastUtils.showShortToast(playSimReplacedError, activity);
        }
        if (!response.simReplaced) {
            activity.validator.getValue();
            AnalyticsTracker.trackEvent(ValidationEvents.INSTANCE);
            // The "!" error mark points the user at the code field. It is skipped when the SIM was
            // replaced.
            activity.binding.codeInput.setError("!");
        }
    }
}
