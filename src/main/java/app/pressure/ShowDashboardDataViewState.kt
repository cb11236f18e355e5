/*
 * Chart view state bundling a ZendaRaItem list, its start and end dates, and MeasurementLimits
 * attributes.
 */
package app.pressure

import app.zendara.MeasurementLimits
import app.health2.ZendaRaItem
import java.util.Date

data class ShowDashboardDataViewState(
    val list: List<ZendaRaItem>, val startDate: Date, val endDate: Date,
    val attributes: MeasurementLimits
) : ChartViewState
