/*
 * Dashboard view state that carries a mutable list of body temperature items, the startDate and
 * endDate they span, and the TemperatureThresholds.
 */
package app.dashboard

import app.healthcard.dashboard.DashboardViewState
import app.zendara.TemperatureThresholds
import app.temperature.BodyTemperatureItem
import java.util.Date

data class ShowDashboardDataViewState(
    val list: MutableList<BodyTemperatureItem>,
    val startDate: Date,
    val endDate: Date,
    val attributes : TemperatureThresholds
) : DashboardViewState
