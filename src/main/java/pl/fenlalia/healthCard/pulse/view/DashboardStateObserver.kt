/*
 * Property delegate that renders each changed, non-null DashboardViewState into the chart of a
 * PulseHistoryFragment after assignment.
 */
package pl.fenlalia.healthCard.pulse.view

import app.healthcard.dashboard.DashboardViewState
import kotlin.reflect.KProperty
import kotlin.properties.ObservableProperty

internal class DashboardStateObserver(
    initialValue: Any?,
    private val fragment: PulseHistoryFragment
) : ObservableProperty<Any?>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) {
        if (newValue == null) {
            return
        }
        // The check uses equals, so assigning a state equal to the current one does not redraw the
        // chart.
        if (oldValue != newValue) {
            val newState: DashboardViewState =
                newValue as DashboardViewState
            fragment.viewBinding.chart.render(newState)
        }
    }
}
