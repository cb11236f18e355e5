/*
 * Property delegate that re-renders the fragment's pressure summary widget with each new non-null
 * ZendaRaAction, skipping a value equal to the one already held.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import app.pressure.ZendaRaAction
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class ExportFileDataObserver(
    initialValue: ZendaRaAction?,
    private val fragment: PressureMeasurementFragment
) : ObservableProperty<ZendaRaAction?>(initialValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: ZendaRaAction?,
        newValue: ZendaRaAction?
    ) {
        // Setting the property to null leaves the last rendering on screen.
        if (newValue == null) return
        if (oldValue != newValue) {
            fragment.binding.pressureSummaryWidget.render(newValue)
        }
    }
}
