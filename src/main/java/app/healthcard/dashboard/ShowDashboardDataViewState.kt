/*
 * Dashboard state holding the items to show, their start and end dates, and measurement limits.
 */
package app.healthcard.dashboard

import app.zendara.MeasurementLimits
import app.health2.ZendaRaItem
import java.util.Date

data class ShowDashboardDataViewState(
    val list: List<ZendaRaItem>,
    val startDate: Date,
    val endDate: Date,
    val attributes: MeasurementLimits
) : DashboardViewState
