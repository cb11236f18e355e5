package numberpicker

import android.text.Editable
import android.text.TextWatcher
import app.widgets.AlertEditCallbacks
import pl.fenlalia.gjd.widget.NumberPickerWidget

/** Tells the picker's listener whether the typed value is empty or a value. */
class NumberPickerTextWatcher(
    private val picker: NumberPickerWidget,
    private val listener: AlertEditCallbacks?,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    override fun afterTextChanged(s: Editable?) {
        if (s.isNullOrEmpty()) listener?.onEmpty() else listener?.onValid()
    }
}
