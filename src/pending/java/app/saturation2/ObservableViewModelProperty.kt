package app.saturation2

import app.healthcard.dashboard.DashboardViewState
import pl.fenlalia.gjd.healthCard.bloodSaturation.view.SaturationMainFragment

internal class ObservableViewModelProperty<T>(
    initial: T,
    private val fragment: SaturationMainFragment
) : w5.c<T>(initial) {

    override fun a(oldValue: T, newValue: T, property: A5.q_2<*>) {
        // Null is skipped. The view is rebound only on change, and a value that is not a
        // DashboardViewState throws.
        newValue ?: return
        if (oldValue != newValue) fragment.viewBinding.dashboardView.bind(newValue as DashboardViewState)
    }

}
