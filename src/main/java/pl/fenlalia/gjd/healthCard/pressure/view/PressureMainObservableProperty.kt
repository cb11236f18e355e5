/*
 * Delegated property that re-renders the fragment's pressure chart whenever a non-null
 * ChartViewState is assigned that does not equal the previous one.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import app.pressure.ChartViewState

class PressureMainObservableProperty(
    initialValue: ChartViewState?,
    private val fragment: PressureMainFragment,
) : ObservableProperty<ChartViewState?>(initialValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: ChartViewState?,
        newValue: ChartViewState?,
    ) {
        if (newValue == null) return
        // This relies on ChartViewState's equals, so a distinct but equal state is not rendered
        // again.
        if (oldValue == newValue) return
        fragment.viewBinding.pressureChart.render(newValue)
    }
}
