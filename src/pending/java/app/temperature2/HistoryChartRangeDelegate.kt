package app.temperature2

import app.pressure.ViewState
import app.ui.delegates.PropertyModifiers
import pl.fenlalia.gjd.healthCard.temperature.view.TemperatureHistoryFragment

/**
 * Pushes a changed non-null value to the chart date range changer.
 */
class HistoryChartRangeDelegate(initialValue: Any?, private val historyFragment: TemperatureHistoryFragment) : w5.c<Any?>(initialValue) {
    override fun a(oldValue: Any?, newValue: Any?, property: PropertyModifiers) {
        if (newValue == null) {
            return
        }
        // An equal value is skipped; a non-ViewState value throws ClassCastException.
        if (oldValue != newValue) {
            historyFragment.binding.chartDateRangeChanger.setViewState(newValue as ViewState)
        }
    }
}
