/*
 * Widget item whose type is always CALIBRATION, holding an optional warning widget state.
 */
package app.healthcard.viewstate

import app.dashboard.healthcard.WidgetItem
import pl.fenlalia.gjd.healthCard.dashboard.viewmodel.HealthCardWidgetType

data class HealthCardWarningInfoViewState(
    val hasAccess: Boolean = true,
    val widgetViewState: WarningWidgetViewState? = null
) : WidgetItem {
    override fun getType(): HealthCardWidgetType = HealthCardWidgetType.CALIBRATION
    /**
     * Empty, so expansion is not stored.
     */
    override fun setExpanded(value: Boolean) {

    }

}
