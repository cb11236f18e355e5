package pl.fenlalia.healthCard.pulse.view

import app.ui.delegates.PropertyModifiers
import app.pressure.ViewState
import app.property.ObservableProperty

internal class ChartStateObserver(
    initialValue: Any?,
    private val fragment: PulseHistoryFragment
) : ObservableProperty<Any?>(initialValue) {
    /**
     * Null and unchanged values are skipped. Any other value must be a ViewState, or the cast
     * throws.
     */
    override fun afterChange(oldValue: Any?, newValue: Any?, property: PropertyModifiers) {
        if (newValue == null) {
            return
        }
        if (oldValue != newValue) {
            val newState =
                newValue as ViewState
            fragment.viewBinding.chartView.render(newState)
        }
    }
}
