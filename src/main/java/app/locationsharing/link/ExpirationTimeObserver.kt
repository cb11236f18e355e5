/*
 * Property delegate that redraws the expiration-time view whenever the option list is replaced by
 * one that is not equal to the old list.
 */
package app.locationsharing.link

import kotlin.properties.ObservableProperty
import locationsharing.model.ExpirationTimeShareLink
import kotlin.reflect.KProperty
import pl.fenlalia.gjd.locationsharing.view.SelectExpirationTimeView

class ExpirationTimeObserver(
    initialValue: List<ExpirationTimeShareLink>,
    private val view: SelectExpirationTimeView
) : ObservableProperty<List<ExpirationTimeShareLink>>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: List<ExpirationTimeShareLink>, newValue: List<ExpirationTimeShareLink>) {
        // Lists are compared with List equals, element by element, so assigning a list with the
        // same contents skips the redraw.
        if (oldValue != newValue) {
            val list = newValue as List<*>?

            view.apply {
                view.refreshDrawableState()
            }
        }
    }
}
