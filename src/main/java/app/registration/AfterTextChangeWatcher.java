/*
 * Re-runs validation on a RegistrationInputView after each text edit; only afterTextChanged acts,
 * while the before and during callbacks do nothing.
 */
package app.registration;

import android.text.Editable;
import android.text.TextWatcher;

public final class AfterTextChangeWatcher implements TextWatcher {
    public final RegistrationInputView listener;

    public AfterTextChangeWatcher(RegistrationInputView inputView) {
        super();
        this.listener = inputView;
    }

    /**
     * Runs after the edit is applied, so validate sees the updated text.
     */
    public void afterTextChanged(Editable editable) {
        this.listener.validate();
    }

    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
