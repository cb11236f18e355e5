/*
 * Property delegate that renders the fragment's chart from a ChartViewState when a non-null value
 * that differs from the previous one is assigned.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

import app.pressure.ChartViewState

class DialogActions(initialValue: Any?, private val fragment: PressureHistoryFragment) : ObservableProperty<Any?>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) {
        // A null assignment leaves the chart unchanged.
        if (newValue == null) {
            return
        }
        if (oldValue != newValue) {
            fragment.viewBinding.chart.render(newValue as ChartViewState)
        }
    }
}
