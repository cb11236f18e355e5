/*
 * Builds the main screen's state after a dashboard loads. The dashboard shows the response entries
 * over the view model's start and end dates, taken as Date values through .time. The calibration
 * status combines canShareResult with the response's isCalibrated flag.
 */
package pl.fenlalia.gjd.healthCard.bloodSaturation.view

import app.dashboard2.ShowDashboardDataViewState
import app.saturation.SaturationDashboardData
import app.saturation2.CalibrationStatusViewState
import pl.fenlalia.gjd.healthCard.bloodSaturation.view.SaturationMainViewModel
import app.saturation2.SaturationScreenViewState

internal class MainSuccessStateReducer(
    private val dashboardData: SaturationDashboardData,
    private val viewModel: SaturationMainViewModel,
) : Function1<SaturationScreenViewState, SaturationScreenViewState> {

    override fun invoke(prevState: SaturationScreenViewState) =
        prevState.copy(
            dashboardViewState = ShowDashboardDataViewState(
                list = dashboardData.saturationDashboardData,
                startDate = viewModel.startDate.time,
                endDate = viewModel.endDate.time,
                attributes = viewModel.saturationDataAttributes,
            ),
            calibrationStatusViewState = CalibrationStatusViewState(
                viewModel.canShareResult,
                dashboardData.isCalibrated,
            ),
        )
}
