/*
 * Acts as a property delegate that shows or hides the fragment's measurement option button
 * whenever a new non-null value, different from the previous one, is assigned.
 */
package app.temperature2

import app.ui.extensions.setVisible
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import pl.fenlalia.gjd.healthCard.temperature.view.TemperatureMainFragment

class MeasureButtonBinding(
        initialValue: Any?,
        private val fragment: TemperatureMainFragment
) : ObservableProperty<Any?>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) {
        if (newValue == null) return
        if (oldValue != newValue) {
            // Only InitializeViewState drives visibility, through its hasAccess flag; any other
            // InitializeStateBase subtype leaves the button untouched.
            when (val state = newValue as InitializeStateBase) {
                is InitializeViewState -> fragment.viewBinding.optionMeasurementButton.setVisible(state.hasAccess)
            }
        }
    }

}
