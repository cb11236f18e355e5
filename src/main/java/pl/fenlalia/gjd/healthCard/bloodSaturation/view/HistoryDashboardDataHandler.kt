/*
 * Applies a freshly loaded saturation dashboard to the history view model. It replaces the stored
 * measurements, passes the attributes, the new entries and the chart range to
 * updateSaturationRange, and then sets the screen state through HistorySuccessStateReducer.
 */
package pl.fenlalia.gjd.healthCard.bloodSaturation.view

import app.saturation.SaturationDashboardData
import app.util.updateSaturationRange

internal class HistoryDashboardDataHandler(
    private val viewModel: SaturationHistoryViewModel,
) : Function1<SaturationDashboardData, Unit> {

    override fun invoke(dashboardData: SaturationDashboardData) {
        viewModel.measurements.apply {
            // Clearing first leaves the list holding only this response, with no entries kept from
            // an earlier range.
            clear()
            addAll(dashboardData.saturationDashboardData)
        }

        val chartRange = viewModel.chartRange
        updateSaturationRange(
            viewModel.saturationDataAttributes,
            dashboardData.saturationDashboardData,
            chartRange
        )
        // The reducer reads view model fields only when setViewState invokes it, so the steps
        // above must come first.
        viewModel.setViewState(HistorySuccessStateReducer(dashboardData, viewModel))
    }
}
