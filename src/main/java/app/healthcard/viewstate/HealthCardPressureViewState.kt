/*
 * Widget item whose type is always BLOOD_PRESSURE, holding an optional pressure widget state.
 */
package app.healthcard.viewstate

import app.dashboard.healthcard.WidgetItem
import pl.fenlalia.gjd.healthCard.dashboard.viewmodel.HealthCardWidgetType

data class HealthCardPressureViewState(
    val hasAccess: Boolean = true,
    val widgetViewState: PressureWidgetViewState? = null
) : WidgetItem {
    override fun getType(): HealthCardWidgetType = HealthCardWidgetType.BLOOD_PRESSURE
    /**
     * Empty, so expansion requests leave this state unchanged.
     */
    override fun setExpanded(value: Boolean) {

    }

}
