/*
 * Delegated property that shows or hides the fragment's measurementBTButton from each new,
 * non-null InitializeViewStateEvent that differs from the previous value, using its hasAccess
 * flag.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import app.ui.extensions.setVisible

class DoMeasurementButtonObservableProperty(
    initialValue: InitializeViewStateEvent?,
    private val fragment: PressureMainFragment,
) : ObservableProperty<InitializeViewStateEvent?>(initialValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: InitializeViewStateEvent?,
        newValue: InitializeViewStateEvent?,
    ) {
        if (newValue == null) return
        if (oldValue == newValue) return
        // Other event types leave the button's visibility unchanged.
        if (newValue is InitializeViewStateWithAccess) {
            fragment.viewBinding.measurementBTButton.setVisible(newValue.hasAccess)
        }
    }
}
