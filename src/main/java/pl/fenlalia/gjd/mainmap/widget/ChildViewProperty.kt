/*
 * Delegated property that holds a child view of BottomSheetWidget. When a different non-null view
 * is assigned, the widget's infoFrame becomes that view's parent, or null if the parent is not a
 * ViewGroup, and a height-change listener is attached to the view.
 */
package pl.fenlalia.gjd.mainmap.widget

import android.view.View
import android.view.ViewGroup
import app.ui.extensions.addHeightChangeListener
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class ChildViewProperty(
    initialValue: View?,
    private val widget: BottomSheetWidget
) : ObservableProperty<View?>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: View?, newValue: View?) {
        // Assigning null leaves infoFrame and any earlier listeners as they were.
        newValue ?: return

        if (oldValue != newValue) {
            val view = newValue

            val widget = widget

            widget.infoFrame = view.getParent() as? ViewGroup
            view.addHeightChangeListener(BottomSheetWidget.ChildViewChangedListener(widget))
        }
    }

}
