/*
 * Property delegate that passes each new non-null ViewState to the week changer widget of a
 * PulseHistoryFragment. It skips nulls and values equal to the previous one.
 */
package pl.fenlalia.healthCard.pulse.view

import kotlin.reflect.KProperty
import app.pressure.ViewState
import kotlin.properties.ObservableProperty

internal class ChartStateObserver(
    initialValue: Any?,
    private val fragment: PulseHistoryFragment
) : ObservableProperty<Any?>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) {
        if (newValue == null) {
            return
        }
        if (oldValue != newValue) {
            // A non-null value of any other type fails this cast with ClassCastException.
            val newState =
                newValue as ViewState
            fragment.viewBinding.weekChangerWidget.renderViewState(newState)
        }
    }
}
