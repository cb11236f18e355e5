package app.dashboard

import app.healthcard.dashboard.DashboardViewState
import app.temperature.BodyTemperatureItem
import app.zendara.TemperatureThresholds
import java.util.Date

/** The temperature chart's readings for a date range, drawn against the thresholds. */
data class DashboardDataViewState(
    val list: List<BodyTemperatureItem>, val startDate: Date, val endDate: Date,
    val attributes: TemperatureThresholds
) : DashboardViewState
