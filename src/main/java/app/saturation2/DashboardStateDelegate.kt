/*
 * A property delegate that renders each new value into the fragment's dashboard widget, skipping
 * null values and values equal to the previous one.
 */
package app.saturation2

import app.healthcard.dashboard.DashboardViewState
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import pl.fenlalia.gjd.healthCard.bloodSaturation.view.SaturationHistoryFragment

class DashboardStateDelegate(
    initialValue: Any?,
    private val fragment: SaturationHistoryFragment
) : ObservableProperty<Any?>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) {
        newValue ?: return
        // Because the comparison uses equals, an equal state skips a redundant render.
        if (oldValue == newValue) return
        fragment.viewBinding.widget.render(newValue as DashboardViewState)
    }
}
