/*
 * Copies a view's height into an observed property on each global layout; the ViewHeightDelegate
 * fires onChange only when the height differs from the previous value and may unregister this
 * listener.
 */
package app.ui.extensions

import android.view.View
import android.view.ViewTreeObserver

class GlobalLayoutHeightListener(
    onChange: (view: View, newHeight: Int) -> Unit,
    private val view: View,
    removeAfterChange: Boolean
) : ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Starting from 0 means a first layout with height 0 does not fire onChange.
     */
    private val heightDelegate = ViewHeightDelegate(
        value = 0,
        onValueChanged = onChange,
        view = view,
        layoutListener = this,
        removeAfterChange = removeAfterChange
    )

    private var height: Int by heightDelegate
    override fun onGlobalLayout() {
        height = view.height
    }
}
