/*
 * Hides each TextView as soon as it is assigned, while a null value or the same view set again
 * does nothing.
 */
package app.map

import android.widget.TextView
import kotlin.properties.ObservableProperty
import app.ui.extensions.hide

class ArcViewDelegate(
    value: TextView?
) : ObservableProperty<TextView?>(value) {

    override fun afterChange(property: kotlin.reflect.KProperty<*>, oldValue: TextView?, newValue: TextView?) {
        if (newValue == null) return
        if (oldValue != newValue) newValue.hide()
    }
}
