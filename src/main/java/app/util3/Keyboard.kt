package app.util3

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import com.google.android.material.textfield.TextInputEditText

fun AppCompatEditText.showKeyboard() {
    // Focus is requested first so the input method targets this view.
    requestFocus()
    context.getSystemService(Context.INPUT_METHOD_SERVICE)
        .let { it as InputMethodManager }
        .showSoftInput(this, InputMethodManager.SHOW_FORCED)
}

val TextInputEditText.trimmedText: String
    get() = text.toString().trim()

fun Context.hideSoftKeyboard(view: View) {
    view.clearFocus()
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
}

fun View.hideKeyboard() {
    context.hideSoftKeyboard(this)
}
