/*
 * Property delegate that renders each new, non-null header view state into the fragment's header
 * widget.
 */
package app.locationsharing.link

import app.sharing.viewstate.HeaderViewState
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import pl.fenlalia.gjd.locationsharing.view.LocationSharingLinkFragment

class LinkStateObserver(
    initialValue: Any?,
    private val fragment: LocationSharingLinkFragment
) :
    ObservableProperty<Any?>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) {

        // A null value is ignored, so the header keeps its last render.
        if (newValue == null) return
        if (oldValue != newValue) {
            // Any non-null value must be a HeaderViewState, or the cast throws.
            val state = newValue as HeaderViewState
            fragment.binding.headerWidget.render(state)
        }
    }
}
