/*
 * Property delegate that hands each changed, non-null PulseSideEffect to the fragment's
 * measurement details list update, ignoring null assignments.
 */
package pl.fenlalia.healthCard.pulse.view

import kotlin.reflect.KProperty
import kotlin.properties.ObservableProperty

internal class MeasureDetailsStateObserver(
    initialValue: Any?,
    private val fragment: PulseHistoryFragment
) : ObservableProperty<Any?>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) {
        if (newValue == null) {
            return
        }
        if (oldValue != newValue) {
            // Any other non-null type fails this cast with ClassCastException.
            val newState: PulseSideEffect = newValue as PulseSideEffect
            fragment.updateMeasureDetailsListViewState(newState)
        }
    }
}
