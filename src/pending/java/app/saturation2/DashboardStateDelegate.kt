package app.saturation2

import app.healthcard.dashboard.DashboardViewState
import app.property.ObservableProperty
import app.ui.delegates.PropertyModifiers
import pl.fenlalia.gjd.healthCard.bloodSaturation.view.SaturationHistoryFragment

class DashboardStateDelegate(
    initialValue: Any?,
    private val fragment: SaturationHistoryFragment
) : ObservableProperty<Any?>(initialValue) {
    override fun afterChange(property: PropertyModifiers, oldValue: Any?, newValue: Any?) {
        // Null never rebinds; the view keeps its last dashboard.
        newValue ?: return
        // Equal states skip rebinding.
        if (oldValue == newValue) return
        // Any other non-null type throws ClassCastException here.
        fragment.binding.dashboardView.bindDashboard(newValue as DashboardViewState)
    }
}
