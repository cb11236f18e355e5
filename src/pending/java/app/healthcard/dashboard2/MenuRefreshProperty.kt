/*
 * Backs a Boolean fragment property. When its value actually changes, it refreshes the activity
 * menu and expands or collapses every dashboard item to match the fragment's edit mode; setting
 * the same value again does nothing.
 */
package app.healthcard.dashboard2

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import pl.fenlalia.gjd.healthCard.dashboard.view.DashboardHealthCardFragment

class MenuRefreshProperty(value: Boolean, private val fragment: DashboardHealthCardFragment) : ObservableProperty<Boolean>(value) {

    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        if (oldValue != newValue) {
            fragment.apply {
                activity?.invalidateMenu()
                activity?.invalidateOptionsMenu()
                for (item in adapter.items.orEmpty()) {
                    // Reads the fragment's isEditMode rather than newValue, so the items follow
                    // whatever that property reports at this moment.
                    item.expanded = isEditMode
                }
                adapter.notifyDataSetChanged()
            }
        }
    }

}
