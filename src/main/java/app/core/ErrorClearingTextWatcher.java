/*
 * Clears a TextInputLayout's error as soon as its text changes, so a stale validation message
 * vanishes on the first edit. Only onTextChanged does anything; the other two hooks are empty.
 */
package app.core;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

public final class ErrorClearingTextWatcher implements TextWatcher {
    public final TextInputLayout layout;

    public ErrorClearingTextWatcher(TextInputLayout textInputLayout) {
        this.layout = textInputLayout;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Runs on every change, even when the error is already off.
        this.layout.setErrorEnabled(false);
    }
}
