package app.dashboard2

import app.healthcard.dashboard.DashboardViewState
import app.saturation.SaturationItem
import app.zendara.SpO2Thresholds
import java.util.Date

/** The SpO2 chart's readings for a date range, drawn against the thresholds. */
data class ShowDashboardDataViewState(
    val list: List<SaturationItem>, val startDate: Date, val endDate: Date,
    val attributes: SpO2Thresholds
) : DashboardViewState

/** The SpO2 chart's readings are being loaded. */
object DashboardViewStates : DashboardViewState

/** The SpO2 chart's readings could not be loaded. */
object ErrorViewState : DashboardViewState
