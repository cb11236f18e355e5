package app.temperature2

import app.ui.extensions.setVisible
import pl.fenlalia.gjd.healthCard.temperature.view.TemperatureMainFragment

class MeasureButtonBinding(
        initialValue: Any?,
        private val fragment: TemperatureMainFragment
) : w5.c(initialValue) {

    /**
     * Only an InitializeViewState changes the measure button, following hasAccess. Null or
     * unchanged values are skipped.
     */
    override fun a(oldValue: Any?, newValue: Any?, property: A5.q_2) {
        if (newValue == null) return
        if (oldValue != newValue) {
            when (val state = newValue as InitializeStateBase) {
                is InitializeViewState -> fragment.viewBinding.doMeasurement.setVisible(state.hasAccess)
            }
        }
    }

}
