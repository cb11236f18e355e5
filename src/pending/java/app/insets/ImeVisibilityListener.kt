/*
 * Reports IME visibility to action on each window insets dispatch and returns the insets as given;
 * it also serves as an RxJava Function over action.
 */
package app.insets

import io.reactivex.functions.Function
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class ImeVisibilityListener(val action: (Any?) -> Any?) : OnApplyWindowInsetsListener, Function<Any?, Any?> {
    /**
     * action's result must be a Boolean or null, or this cast throws.
     */
    override fun apply(value: Any?): Any? = action(value) as Boolean?

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        action(insets.isVisible(WindowInsetsCompat.Type.ime()))
        return insets
    }
}
