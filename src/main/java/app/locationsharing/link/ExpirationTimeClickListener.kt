/*
 * Handles taps on an expiration-time selector. One kind moves the selected index up, another moves
 * it down, and any other kind fires the view's optional listener. Each index change redraws the
 * view.
 */
package app.locationsharing.link

import android.view.View
import pl.fenlalia.gjd.locationsharing.view.SelectExpirationTimeView

class ExpirationTimeClickListener(
    private val view: SelectExpirationTimeView,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            ACTION_LEFT -> {
                // The index stops at size - 1; with three options, index 2 stays put and nothing
                // is redrawn.
                if (view.selectedItemIndex < view.listOfExpirationOption.size - 1) {
                    ++view.selectedItemIndex
                    view.refreshDrawableState()
                }
            }
            ACTION_RIGHT -> {
                var index = view.selectedItemIndex
                // The index stops at 0, so it never goes negative and a tap at 0 changes nothing.
                if (index > 0) {
                    --index
                    view.selectedItemIndex = index
                    view.refreshDrawableState()
                }
            }
            else -> {
                view.listener?.invoke()
            }
        }
    }
    companion object {
        const val ACTION_LEFT = 0
        const val ACTION_RIGHT = 1
    }
}
