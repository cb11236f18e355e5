/*
 * Dashboard state holding the saturation items for the range from startDate to endDate, plus the
 * SpO2 thresholds.
 */
package app.dashboard2

import java.util.Date

import app.healthcard.dashboard.DashboardViewState
import app.zendara.SpO2Thresholds
import app.saturation.SaturationItem

data class ShowDashboardDataViewState(
    val list: List<SaturationItem>,
    val startDate: Date,
    val endDate: Date,
    val attributes: SpO2Thresholds
) : DashboardViewState
