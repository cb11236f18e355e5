/*
 * Sets the given hint on the view, which must be an EditText or the cast throws.
 */
package pl.fenlalia.gjd.utils

import android.view.View
import android.widget.EditText

internal class EditTextHintAction(private val view: View, private val hint: String?) : Function0<Unit> {
    override fun invoke() {
        (this.view as EditText).setHint(this.hint)
    }
}
