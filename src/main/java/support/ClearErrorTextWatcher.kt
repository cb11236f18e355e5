package support

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputLayout

/** Clears the error that a field's layout shows once the field's text is changed (ChildEditFragment). */
class ClearErrorTextWatcher(private val layout: TextInputLayout) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        layout.error = null
        layout.isErrorEnabled = false
    }

    override fun afterTextChanged(s: Editable?) = Unit
}
