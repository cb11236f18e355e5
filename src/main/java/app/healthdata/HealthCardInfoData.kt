/*
 * Pairs a health card widget type with the description shown for it.
 */
package app.healthdata

import app.dashboard.healthcard.HealthCardDescription
import pl.fenlalia.gjd.healthCard.dashboard.viewmodel.HealthCardWidgetType

data class HealthCardInfoData(
    val type: HealthCardWidgetType,
    val description: HealthCardDescription
)
