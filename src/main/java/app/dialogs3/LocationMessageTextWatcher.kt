/*
 * Text watcher that rewrites the holder binding's title after each edit. The title comes from a
 * localized format string, filled with the current text length. Only afterTextChanged acts; the
 * other two callbacks are no-ops.
 */
package app.dialogs3

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import pl.fenlalia.gjd.R
import java.util.Locale

class LocationMessageTextWatcher(
    val holder: ShareLocationMessageDialogHolder,
    val context: Context
) : TextWatcher {

    override fun afterTextChanged(s: Editable) {
        val binding = holder.binding
        // The count is the full text length, not the size of the edit: typing "abc" passes 3 into
        // the format's placeholder.
        binding.titleText.text = String.format(
            Locale.getDefault(),
            context.getString(R.string.removing_your_location_explanation),
            s.length
        )
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit
}
