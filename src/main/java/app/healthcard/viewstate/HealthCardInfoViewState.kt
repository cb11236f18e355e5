/*
 * Widget item for a health card of a caller-chosen type; setExpanded only sets the editMode flag.
 */
package app.healthcard.viewstate

import app.dashboard.healthcard.WidgetItem
import pl.fenlalia.gjd.healthCard.dashboard.viewmodel.HealthCardWidgetType

data class HealthCardInfoViewState(
    val healthCardWidgetType: HealthCardWidgetType,
    val hasAccess: Boolean = true,
    val widgetViewState: ReportViewState? = null
) : WidgetItem {
    /**
     * Declared in the body, so the data class equals, hashCode, copy and toString ignore it.
     */
    var editMode: Boolean = false

    override fun getType(): HealthCardWidgetType = healthCardWidgetType

    override fun setExpanded(value: Boolean) {
        editMode = value
    }

}
