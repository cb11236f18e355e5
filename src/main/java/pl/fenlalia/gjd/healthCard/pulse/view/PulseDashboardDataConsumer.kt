package pl.fenlalia.gjd.healthCard.pulse.view

import pl.fenlalia.healthCard.pulse.view.PulseMainViewModel

import app.health2.BloodParamsDashboardData
import app.util.AppUtils
import app.util.updateBloodRanges

class PulseDashboardDataConsumer (val viewModel: PulseMainViewModel) : (BloodParamsDashboardData) -> Unit {
    override fun invoke(it: BloodParamsDashboardData) {
        val bloodRefData = it.bloodReferenceData
        // Reference data goes in before ranges are updated, and both finish before the view state
        // reads zendaRaAttributes.
        AppUtils.applyBloodReference(viewModel.zendaRaAttributes, bloodRefData)
        updateBloodRanges(it.measurementsData, viewModel.zendaRaAttributes)

        viewModel.setViewState(PulseDashboardDataViewStateMapper(it, viewModel))
    }
}
