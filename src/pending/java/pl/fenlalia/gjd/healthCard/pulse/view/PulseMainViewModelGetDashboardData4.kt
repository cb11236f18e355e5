package pl.fenlalia.gjd.healthCard.pulse.view

import app.health2.BloodParamsDashboardData
import bloodutils.BloodParamsUtils

class PulseMainViewModelGetDashboardData4 (val viewModel: PulseMainViewModel) : (BloodParamsDashboardData) -> Unit {
    override fun invoke(it: BloodParamsDashboardData) {
        val bloodRefData = it.bloodReferenceData
        // Reference data goes in before ranges are updated, and both finish before the view state
        // reads zendaRaAttributes.
        BloodParamsUtils.applyBloodReference(viewModel.zendaRaAttributes, bloodRefData)
        BloodParamsUtils.updateBloodRanges(it.measurementsData, viewModel.zendaRaAttributes)

        viewModel.setViewState(PulseMainViewModelProcessSuccessfulResponse1(it, viewModel))
    }
}
