/*
 * Acts as a property delegate that toggles the fragment's optionButton visibility from the
 * hasAccess flag of an assigned access state, ignoring null and unchanged values.
 */
package app.temperature2

import app.ui.extensions.setVisible
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import pl.fenlalia.gjd.healthCard.temperature.view.TemperatureMainFragment

class ShareButtonBinding(
        initialValue: Any?,
        private val fragment: TemperatureMainFragment
) : ObservableProperty<Any?>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) {
        if (newValue == null) return
        if (oldValue != newValue) {
            // Only InitializeViewStateAccessFlag is handled; any other InitializeAccessStateBase
            // leaves the button as it was.
            when (val state = newValue as InitializeAccessStateBase) {
                is InitializeViewStateAccessFlag -> fragment.viewBinding.optionButton.setVisible(state.hasAccess)
            }
        }
    }

}
