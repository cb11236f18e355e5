/*
 * Watches the phone number field and hides the soft keyboard as soon as the text is exactly 11
 * characters long; the other two callbacks do nothing.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import pl.fenlalia.gjd.activity.EnterNumberActivity;

public final class PhoneNumberTextWatcher implements TextWatcher {

    public final EnterNumberActivity activity;

    public PhoneNumberTextWatcher(EnterNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // The check is for equality, so the keyboard hides once on reaching 11 characters; typing
        // a 12th character or deleting back to 10 does nothing here.
        if (editable != null && editable.length() == 11) {
            EnterNumberActivity activity = this.activity;
            activity.hideSoftInput(activity.binding.phoneNumberInput);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }
}
