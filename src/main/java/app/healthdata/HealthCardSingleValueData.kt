/*
 * Holds one widget reading with its limits; upperLimit defaults to null when omitted, but
 * lowerLimit is always required.
 */
package app.healthdata

import pl.fenlalia.gjd.healthCard.dashboard.viewmodel.HealthCardWidgetType

data class HealthCardSingleValueData(
    val type: HealthCardWidgetType,
    val measurementInProgress: Boolean,
    val value: Number,
    val upperLimit: Number? = null,
    val lowerLimit: Number,
    val measurementDate: String?,
    val alertsEnabled: Boolean
)
