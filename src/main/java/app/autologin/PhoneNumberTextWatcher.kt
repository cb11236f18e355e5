package app.autologin

import android.text.Editable
import android.text.TextWatcher
import pl.fenlalia.gjd.login.view.autologin.EnterNumberFragment
import app.dialogs.KeyboardUtils

class PhoneNumberTextWatcher(val fragment: EnterNumberFragment) : TextWatcher {
    // no body is needed but we must implement an interface
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    // no body is needed but we must implement an interface
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
        // Hides the keyboard once exactly 9 characters are entered; null, shorter or longer text
        // leaves it open, and without a context nothing happens.
        if (editable != null && editable.length == 9) {
            fragment.context?.let {
                with(fragment.viewBinding.phoneInput) {
                    KeyboardUtils.hideKeyboard(this)
                }
            }
        }
    }
}
