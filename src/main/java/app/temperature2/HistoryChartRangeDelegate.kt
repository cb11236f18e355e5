/*
 * Property delegate that runs after each assignment and pushes a new non-null value to the history
 * fragment's week changer as a ViewState.
 */
package app.temperature2

import app.pressure.ViewState
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import pl.fenlalia.gjd.healthCard.temperature.view.TemperatureHistoryFragment

class HistoryChartRangeDelegate(initialValue: Any?, private val historyFragment: TemperatureHistoryFragment) : ObservableProperty<Any?>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) {
        if (newValue == null) {
            return
        }
        // Values are compared with equals, so an equal new data class instance causes no
        // re-render.
        if (oldValue != newValue) {
            historyFragment.viewBinding.weekChanger.renderViewState(newValue as ViewState)
        }
    }
}
