/*
 * Sets the hint on the view as a TextInputLayout; any other view type makes the cast throw.
 */
package pl.fenlalia.gjd.utils

import android.view.View
import com.google.android.material.textfield.TextInputLayout

internal class TextInputHintAction(private val view: View, private val hint: String?) : Function0<Unit> {
    override fun invoke() {
        (this.view as TextInputLayout).setHint(this.hint)
    }
}
