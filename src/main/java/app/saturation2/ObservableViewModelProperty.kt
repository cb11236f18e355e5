/*
 * Property delegate that re-renders the saturation chart with the new DashboardViewState whenever
 * the held value changes to a different non-null one.
 */
package app.saturation2

import app.healthcard.dashboard.DashboardViewState
import pl.fenlalia.gjd.healthCard.bloodSaturation.view.SaturationMainFragment
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class ObservableViewModelProperty<T>(
    initial: T,
    private val fragment: SaturationMainFragment
) : ObservableProperty<T>(initial) {

    override fun afterChange(property: KProperty<*>, oldValue: T, newValue: T) {
        newValue ?: return
        // The comparison uses equals, so a new but equal state object skips the render.
        if (oldValue != newValue) fragment.viewBinding.saturationChart.render(newValue as DashboardViewState)
    }

}
