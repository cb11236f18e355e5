/*
 * Processes fetched dashboard data in a fixed order. It first replaces the view model's
 * measurement list, then applies blood reference data to the view model's attributes, then updates
 * blood ranges over the new measurements. Only after that does it pass a SuccessResponseReducer to
 * setViewState.
 */
package pl.fenlalia.gjd.healthCard.pulse.view

import pl.fenlalia.healthCard.pulse.view.PulseHistoryViewModel

import app.health2.BloodParamsDashboardData
import app.util.AppUtils
import app.util.updateBloodRanges

internal class FetchSuccessReducer(
    private val viewModel: PulseHistoryViewModel
) : (BloodParamsDashboardData) -> Unit {
    override fun invoke(dashboardData: BloodParamsDashboardData) {
        // Clearing first means the list holds only this response's measurements, with nothing kept
        // from an earlier fetch.
        viewModel.measurements.clear()
        viewModel.measurements.addAll(dashboardData.measurementsData)
        val limits = viewModel.zendaRaAttributes

        AppUtils.applyBloodReference(
            limits = limits,
            bloodReferenceData = dashboardData.bloodReferenceData,
        )

        updateBloodRanges(
            dashboardData.measurementsData,
            limits,
        )

        viewModel.setViewState(
            SuccessResponseReducer(
                dashboardData = dashboardData,
                viewModel = viewModel,
            )
        )
    }
}
