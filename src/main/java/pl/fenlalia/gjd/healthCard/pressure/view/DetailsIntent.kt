/*
 * Property delegate that passes each new non-null, changed value, cast to PressureViewAction, to
 * the fragment's measure details list update.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class DetailsIntent(initialValue: Any?, private val fragment: PressureHistoryFragment) : ObservableProperty<Any?>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) {
        if (newValue == null) {
            return
        }
        // Reassigning an equal value triggers no update.
        if (oldValue != newValue) {
            fragment.updateMeasureDetailsListViewState(newValue as PressureViewAction)
        }
    }
}
