/*
 * Property delegate that renders each new, non-null DashboardViewState on the main fragment's
 * temperature chart once it is assigned.
 */
package app.temperature2

import app.healthcard.dashboard.DashboardViewState
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import pl.fenlalia.gjd.healthCard.temperature.view.TemperatureMainFragment

class MainDashboardStateDelegate(initialValue: Any?, private val mainFragment: TemperatureMainFragment) : ObservableProperty<Any?>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) {
        // A null assignment is ignored and leaves the chart unchanged.
        if (newValue == null) {
            return
        }
        if (oldValue != newValue) {
            // Assigning a value of any other type makes this cast throw.
            val dashboardViewState = newValue as DashboardViewState
            mainFragment.viewBinding.temperatureChart.renderViewState(dashboardViewState)
        }
    }
}
