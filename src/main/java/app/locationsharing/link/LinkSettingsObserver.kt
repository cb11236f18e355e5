/*
 * Property delegate that passes each new, non-null drop-down view state to the fragment's
 * drop-down menu.
 */
package app.locationsharing.link

import app.sharing.viewstate.DropDownMenuViewState
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import pl.fenlalia.gjd.locationsharing.view.LocationSharingLinkFragment

class LinkSettingsObserver(
    initialValue: Any?,
    private val fragment: LocationSharingLinkFragment
) :
    ObservableProperty<Any?>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) {
        // A null value is ignored, so the menu keeps showing its last state.
        if (newValue == null) return
        if (oldValue != newValue) {
            // Any non-null value must be a DropDownMenuViewState; a value of another type fails
            // the cast with ClassCastException.
            val state = newValue as DropDownMenuViewState
            fragment.binding.dropDownMenu.setViewState(state)
        }
    }
}
