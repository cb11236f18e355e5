package pl.fenlalia.gjd.healthCard.pressure.view

import app.util.applyBloodReference
import app.util.updateBloodRanges
import app.health2.BloodParamsDashboardData

private class PressureMainViewModelGetDashboardData4 (val viewModel: MeasurementHistoryViewModel) : (BloodParamsDashboardData) -> Unit {
    override fun invoke(bloodParamsDashboardData: BloodParamsDashboardData) {
        // Apply the reference first, because updateBloodRanges below takes these attributes as
        // input.
        viewModel.zendaRaAttributes.applyBloodReference(bloodParamsDashboardData.bloodReferenceData)
        bloodParamsDashboardData.measurementsData.updateBloodRanges(viewModel.zendaRaAttributes)

        // Set only after both updates so the view gets the adjusted data.
        viewModel.setViewState(PressureMainViewModelProcessSuccessfulResponse1(bloodParamsDashboardData, viewModel))
    }
}
