/*
 * Property delegate that redraws the fragment's week changer widget from a ViewState whenever a
 * non-null value that differs from the previous one is assigned.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

import app.pressure.ViewState

class CalibrationInfoObservable(initialValue: Any?, private val fragment: PressureHistoryFragment) : ObservableProperty<Any?>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) {
        // Null is skipped, so the widget keeps its last render.
        if (newValue == null) {
            return
        }
        if (oldValue != newValue) {
            fragment.viewBinding.weekChangerWidget.renderViewState(newValue as ViewState)
        }
    }
}
