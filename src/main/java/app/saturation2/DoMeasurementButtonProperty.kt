/*
 * Property delegate that shows or hides the fragment's second button from hasAccess when the state
 * becomes a different InitializeViewState. Null, repeated and other states change nothing.
 */
package app.saturation2

import app.ui.extensions.setVisible
import pl.fenlalia.gjd.healthCard.bloodSaturation.view.SaturationMainFragment
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class DoMeasurementButtonProperty<T>(
    initial: T,
    private val fragment: SaturationMainFragment
) : ObservableProperty<T>(initial) {

    override fun afterChange(property: KProperty<*>, oldValue: T, newValue: T) {
        newValue ?: return
        if (oldValue != newValue) {
            // Non-null values that are not a DoMeasurementViewState fail this cast with
            // ClassCastException.
            when (val viewState = newValue as DoMeasurementViewState) {
                is InitializeViewState -> fragment.viewBinding.secondButton.setVisible(viewState.hasAccess)
                else -> {}
            }
        }
    }
}
