package widgets

import android.text.Editable
import android.text.TextWatcher
import android.widget.Checkable
import pl.fenlalia.gjd.view.radioitems.CustomRadioButtonEditTextType

/** The edit-text type of a radio item whose layout names none. */
object DefaultEditTextType {
    val value = CustomRadioButtonEditTextType.INTEGER
}

/** Checks the radio item once its text is typed into. */
class EditTextWatcher(private val item: Checkable) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    override fun afterTextChanged(s: Editable?) {
        if (!s.isNullOrEmpty()) item.isChecked = true
    }
}

/** Runs the action after every change of the text. */
class ActionTextWatcher(private val action: () -> Unit) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    override fun afterTextChanged(s: Editable?) = action()
}
