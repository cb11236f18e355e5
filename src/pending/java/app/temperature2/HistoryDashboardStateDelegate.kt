package app.temperature2

import app.healthcard.dashboard.DashboardViewState
import app.ui.delegates.PropertyModifiers
import pl.fenlalia.gjd.healthCard.temperature.view.TemperatureHistoryFragment

/**
 * Renders the dashboard only for a new non-null value that differs from the old one.
 */
class HistoryDashboardStateDelegate(initialValue: Any?, private val historyFragment: TemperatureHistoryFragment) : w5.c<Any?>(initialValue) {
    override fun a(oldValue: Any?, newValue: Any?, property: PropertyModifiers) {
        // Null values are ignored and leave the last render on screen.
        if (newValue == null) {
            return
        }
        if (oldValue != newValue) {
            // Throws ClassCastException if the value is not a DashboardViewState.
            val dashboardViewState = newValue as DashboardViewState
            historyFragment.binding.dashboardView.render(dashboardViewState)
        }
    }
}
