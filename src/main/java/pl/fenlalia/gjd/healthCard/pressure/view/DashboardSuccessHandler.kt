/*
 * After a successful dashboard load, replaces the view model's measurement list and applies the
 * returned blood reference data and measurement ranges to its attributes. It then hands the
 * response to SuccessResponseReducer.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import app.health2.BloodParamsDashboardData
import app.util.AppUtils
import app.util.updateBloodRanges

class DashboardSuccessHandler(private val viewModel: PressureHistoryViewModel)
    : (BloodParamsDashboardData) -> Unit {

    override fun invoke(dashboardData: BloodParamsDashboardData) {
        // Clears before adding, so the list holds only this response's measurements and none from
        // an earlier load.
        viewModel.measurements.run {
            clear()
            addAll(dashboardData.measurementsData)
        }

        val attributes = viewModel.zendaRaAttributes
        AppUtils.applyBloodReference(attributes, dashboardData.bloodReferenceData)
        updateBloodRanges(dashboardData.measurementsData, attributes)

        viewModel.setViewState(SuccessResponseReducer(dashboardData, viewModel))
    }
}
