/*
 * On click, changes an expandable floating button's expanded flag and then redraws it.
 */
package app.widgets

import android.view.View
import pl.fenlalia.gjd.widget.ExpandableFloatingButton

class ExpandableFloatingButtonClickListener(
    private val button: ExpandableFloatingButton,
    private val action: Int,
    ) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Action 0 always collapses the button, and any other action flips its current state.
        // updateView runs after each change so the view matches the flag.
        when (action) {
            0 -> {
                button.expanded = false
                button.updateView()
            }
            else -> {
                button.expanded = !button.expanded
                button.updateView()
            }
        }
    }
}
