/*
 * Applies a loaded dashboard to the main saturation screen. It passes the attributes, the response
 * entries and the view model's measurementEvents to updateSaturationRange, then sets the state
 * through MainSuccessStateReducer.
 */
package pl.fenlalia.gjd.healthCard.bloodSaturation.view

import app.saturation.SaturationDashboardData
import pl.fenlalia.gjd.healthCard.bloodSaturation.view.SaturationMainViewModel
import app.util.updateSaturationRange

internal class MainDashboardDataHandler(
    private val viewModel: SaturationMainViewModel,
) : Function1<SaturationDashboardData, Unit> {

    override fun invoke(dashboardData: SaturationDashboardData) {
        // Unlike the history handler, this one replaces no measurement list, and measurementEvents
        // takes the place of the chart range argument.
        updateSaturationRange(
            viewModel.saturationDataAttributes,
            dashboardData.saturationDashboardData,
            viewModel.measurementEvents,
        )
        viewModel.setViewState(MainSuccessStateReducer(dashboardData, viewModel))
    }
}
