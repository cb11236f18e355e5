/*
 * Observable Int property backing GlobalLayoutHeightListener: after each assignment, a real change
 * calls onValueChanged with the view and new height, then optionally unregisters the layout
 * listener.
 */
package app.ui.extensions

import android.view.View
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class ViewHeightDelegate(
    value: Int,
    private val onValueChanged: (view: View, newHeight: Int) -> Unit,
    private val view: View,
    private val removeAfterChange: Boolean,
    private val layoutListener: GlobalLayoutHeightListener
) : ObservableProperty<Int>(value) {
    override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
        // With initial value 0, assignments of 0, 120, 120 fire once, with 120; with
        // removeAfterChange set, later heights are never reported.
        if (oldValue != newValue) {
            onValueChanged(view, newValue)
            if (removeAfterChange) {
                view.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
            }
        }
    }
}
