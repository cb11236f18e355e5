/*
 * Widget item for one measured value, whose type the caller chooses; setExpanded writes isEditMode
 * in place.
 */
package app.healthcard.viewstate

import app.dashboard.healthcard.WidgetItem
import pl.fenlalia.gjd.healthCard.dashboard.viewmodel.HealthCardWidgetType

data class HealthCardSingleValueViewState(

    val healthCardWidgetType: HealthCardWidgetType,
    val hasAccess: Boolean = true,
    var isEditMode: Boolean = false,
    val widgetViewState: DetailViewState? = null
) : WidgetItem {
    override fun getType(): HealthCardWidgetType = healthCardWidgetType

    override fun setExpanded(value: Boolean) {
        isEditMode = value
    }

}
