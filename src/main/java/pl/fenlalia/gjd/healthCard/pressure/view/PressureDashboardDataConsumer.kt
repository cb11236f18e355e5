/*
 * Handles a loaded dashboard response by updating the view model's attributes from it, then
 * setting a screen state built from the same response.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import app.util.AppUtils
import app.util.updateBloodRanges
import app.health2.BloodParamsDashboardData

internal class PressureDashboardDataConsumer (val viewModel: MeasurementHistoryViewModel) : (BloodParamsDashboardData) -> Unit {
    override fun invoke(bloodParamsDashboardData: BloodParamsDashboardData) {
        // The reference data is applied before the ranges are updated, and both steps come before
        // the mapper, which reads the same attributes object.
        AppUtils.applyBloodReference(viewModel.zendaRaAttributes, bloodParamsDashboardData.bloodReferenceData)
        updateBloodRanges(bloodParamsDashboardData.measurementsData, viewModel.zendaRaAttributes)

        viewModel.setViewState(PressureDashboardDataViewStateMapper(bloodParamsDashboardData, viewModel))
    }
}
