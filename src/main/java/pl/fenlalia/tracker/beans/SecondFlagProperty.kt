package pl.fenlalia.tracker.beans

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class SecondFlagProperty(
    initialValue: Boolean,
    private val holder: HistoryHolder
) : ObservableProperty<Boolean>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        // Rebuilds visibleLocations only on a real change, keeping the holder's current
        // accurateOnly.
        if (oldValue != newValue) {
            holder.visibleLocations =
                holder.filterLocations(holder.accurateOnly, newValue)
        }
    }

}
