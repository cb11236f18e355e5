package app.temperature2

import app.ui.extensions.setVisible
import pl.fenlalia.gjd.healthCard.temperature.view.TemperatureMainFragment

class ShareButtonBinding(
        initialValue: Any?,
        private val fragment: TemperatureMainFragment
) : w5.c(initialValue) {

    /**
     * Only an InitializeViewStateAccessFlag shows or hides the share button, by hasAccess. Null or
     * repeated values leave it alone.
     */
    override fun a(oldValue: Any?, newValue: Any?, property: A5.q_2) {
        if (newValue == null) return
        if (oldValue != newValue) {
            when (val state = newValue as InitializeAccessStateBase) {
                is InitializeViewStateAccessFlag -> fragment.viewBinding.shareMeasureResult.setVisible(state.hasAccess)
            }
        }
    }

}
