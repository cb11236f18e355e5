/*
 * Handles the two buttons of the agreements screen. Mode 0 validates the visible name and email
 * fields and collects every agreement's checked state by id. When everything passes, it returns
 * those values to the caller through the activity result and finishes. Any other mode switches the
 * screen back from the status text to the scrollable form.
 */
package app.listeners;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.dialogs.InputValidator;
import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.activity.AgreementsActivity;
import pl.fenlalia.tracker.beans.Agreement;

public final class AgreementsSubmitListener implements View.OnClickListener {
    public final AgreementsActivity activity;
    public final int mode;

    public AgreementsSubmitListener(AgreementsActivity agreementsActivity, int i) {
        this.mode = i;
        this.activity = agreementsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        AgreementsActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                String name = activity.binding.secondInput.getText().toString();
                boolean validationValid = true;
                // The name is checked only while its layout is visible. An empty value gets the
                // empty-name message, and a non-empty value that fails either validator gets the
                // generic invalid-value message.
                if (activity.binding.secondInputLayout.getVisibility() == View.VISIBLE && (TextUtils.isEmpty(name) || !InputValidator.isValidShortText(name) || !InputValidator.isValidName(name, false))) {
                    activity.binding.secondInputLayout.setErrorEnabled(true);
                    activity.binding.secondInputLayout.setError(activity.getString(TextUtils.isEmpty(name) ? R.string.agreements_name_empty : R.string.invalid_value));
                    validationValid = false;
                }
                // Email validation runs even when the name failed, so both fields can show their
                // errors from one tap.
                String email = activity.binding.firstInput.getText().toString();
                if (activity.binding.firstInputLayout.getVisibility() == View.VISIBLE && (TextUtils.isEmpty(email) || !InputValidator.isValidEmail(email))) {
                    activity.binding.firstInputLayout.setErrorEnabled(true);
                    activity.binding.firstInputLayout.setError(activity.getString(TextUtils.isEmpty(email) ? R.string.agreements_email_empty : R.string.agreements_email_invalid));
                    validationValid = false;
                }
                Map<Long, Boolean> map = new HashMap<>();
                // A required agreement left unchecked ends the click at once, with no result and
                // no message of its own, while the field errors set above stay shown. Ids are map
                // keys, so a duplicate id keeps the last state put for it.
                Iterator<Agreement> it = activity.agreements.iterator();
                while (it.hasNext()) {
                    Agreement agreement = it.next();
                    map.put(agreement.getId(), Boolean.valueOf(agreement.isChecked()));
                    if (agreement.isRequired() && !agreement.isChecked()) {
                        return;
                    }
                }
                if (validationValid) {
                    // The result carries all extras of the intent that opened the activity, plus
                    // the agreement map, name and email. Name and email are sent even when their
                    // layouts were hidden.
                    Intent resultIntent = new Intent();
                    resultIntent.putExtras(activity.getIntent());
                    resultIntent.putExtra("pl.fenlalia.gjd.IntentExtras.AGREEMENTS_MAP", (Serializable) map);
                    resultIntent.putExtra("pl.fenlalia.gjd.IntentExtras.NAME", name);
                    resultIntent.putExtra("pl.fenlalia.gjd.IntentExtras.EMAIL", email);
                    activity.setResult(-38, resultIntent);
                    activity.finish();
                    return;
                }
                return;
            default:
                activity.binding.scrollView.setVisibility(View.VISIBLE);
                activity.binding.statusText.setVisibility(View.GONE);
                return;
        }
    }
}
