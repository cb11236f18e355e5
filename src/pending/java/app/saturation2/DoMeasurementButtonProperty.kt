package app.saturation2

import app.ui.extensions.setVisible
import pl.fenlalia.gjd.healthCard.bloodSaturation.view.SaturationMainFragment

internal class DoMeasurementButtonProperty<T>(
    initial: T,
    private val fragment: SaturationMainFragment
) : w5.c<T>(initial) {

    override fun a(oldValue: T, newValue: T, property: A5.q_2<*>) {
        newValue ?: return
        if (oldValue != newValue) {
            // Only InitializeViewState sets the button's visibility. Null, unchanged and other
            // states leave it as it is.
            when (val viewState = newValue as DoMeasurementViewState) {
                is InitializeViewState -> fragment.viewBinding.doMeasurement.setVisible(viewState.hasAccess)
                else -> {}
            }
        }
    }
}
